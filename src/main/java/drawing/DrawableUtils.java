/*
 * Wraps a texture in a drawable and sets it on an image, so one call swaps the image's picture.
 */
package drawing;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Drawable helpers
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static void setTexture(final Image image, final Texture texture) {
        // Each call makes a new drawable covering the whole texture.
        image.setDrawable(new TextureRegionDrawable(texture));
    }
}
