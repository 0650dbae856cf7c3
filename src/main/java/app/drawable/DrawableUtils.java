/*
 * Makes solid-colour drawables from a 1x1 pixmap turned into a texture, which the drawable
 * stretches to whatever size it is drawn at.
 */
package app.drawable;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Drawable helpers for screens.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A drawable filled with one colour. */
    public static Drawable colorDrawable(Color color) {
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fill();
        Texture texture = new Texture(pixmap);
        // The Texture now holds the pixels, so the pixmap is no longer needed; the Texture must
        // stay undisposed while the drawable is drawn.
        pixmap.dispose();
        return new TextureRegionDrawable(texture);
    }
}
