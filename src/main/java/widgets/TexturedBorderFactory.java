/*
 * Makes TexturedBorder frames of a given width from one texture, fetched by name from the asset
 * manager on each create call, so it must be loaded there first.
 */
package widgets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

/**
 * Builds board frames from the border texture
 */
public class TexturedBorderFactory {

    public final AssetManager manager;

    public final String textureName;

    public TexturedBorderFactory(final AssetManager manager, final String textureName) {
        this.manager = manager;
        this.textureName = textureName;
    }

    public TexturedBorder create(final float borderWidth) {
        return new TexturedBorder(manager.get(textureName, Texture.class), borderWidth);
    }
}
