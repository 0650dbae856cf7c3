package app.styles;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import java.util.function.Supplier;

/**
 * Hands out a fresh copy of an image button style on each call (kind 9).
 */
public final class StyleCopier implements Supplier<ImageButton.ImageButtonStyle> {
    public final ImageButton.ImageButtonStyle style;
    public final int kind;

    public StyleCopier(ImageButton.ImageButtonStyle style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public ImageButton.ImageButtonStyle get() {
        // Each call returns a new style, so changing one button's style leaves the template alone.
        // The drawables in it are still shared references.
        return new ImageButton.ImageButtonStyle(style);
    }
}
