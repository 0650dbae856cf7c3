package app.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

/**
 * A themed image button; a given size makes it square.
 */
public class ImageButtonWidget extends ImageButton {

    public ImageButtonWidget(ImageButtonStyle style, Float size) {
        super(style);
        // With a null size, the button keeps the size that the superclass gave it.
        if (size != null) {
            setSize(size, size);
        }
    }
}
