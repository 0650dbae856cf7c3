package widgets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.graphics.g2d.NinePatch;

/**
 * A frame drawn from a texture stretched around the actor's bounds
 */
public class TexturedBorder extends Image {

    public final Texture texture;

    public final float borderWidth;

    /**
     * Whether the frame is shown with its animation
     */
    public boolean animated = true;

    public TexturedBorder(final Texture texture, final float borderWidth) {
        this.texture = texture;
        this.borderWidth = borderWidth;
    }

    /**
     * Rebuilds the drawable from the texture
     */
    public void refresh() {
        // The width is cut to whole pixels for the nine-patch splits, so 2.7 gives 2 on every
        // side. No drawable is set until this runs.
        setDrawable(new NinePatchDrawable(new NinePatch(texture, (int) borderWidth, (int) borderWidth, (int) borderWidth, (int) borderWidth)));
    }
}
