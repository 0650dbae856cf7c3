/*
 * Builds the splash screen, casting the UI skin to LoggerFactory and passing the asset manager,
 * size and config through unchanged.
 */
package panels;

import com.badlogic.gdx.assets.AssetManager;

import app.menu2.SplashScreen;
import common.UiSkin;
import layout.Size;
import logging.LoggerFactory;

/**
 * The board screen's splash panel.
 */
public class SplashPanel extends SplashScreen {

    public SplashPanel(UiSkin skin, AssetManager assetManager, Size size, SplashConfig config) {
        super((LoggerFactory) skin, assetManager, size, config);
    }
}
