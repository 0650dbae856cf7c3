package graphics;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import assets.AssetLoader;
import logging.Logger;

/**
 * Drawables made from image files.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** Loads the image at path through the asset manager and wraps it in a drawable. */
    public static Drawable loadDrawable(Logger logger, AssetManager assets, String path) {
        // The texture comes from the asset manager through AssetLoader; the drawable only wraps it
        // and disposes nothing.
        return new TextureRegionDrawable(AssetLoader.load(logger, assets, path, Texture.class));
    }
}
