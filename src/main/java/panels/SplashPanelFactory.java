/*
 * Gives the splash panel two providers that read SplashScreenFactory's log factory and assets
 * fields each time they are called, as the UI skin and the asset manager.
 */
package panels;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

import app.menu2.SplashScreenFactory;
import common.UiSkin;

/**
 * The splash panel's providers (app.menu2.SplashScreenFactory's) under the board screen's names.
 */
public final class SplashPanelFactory extends PanelFactory {

    public final Provider<UiSkin> uiSkinProvider;
    public final Provider<AssetManager> assetManagerProvider;

    /**
     * No factory field is read here, so a null field only fails at get().
     */
    public SplashPanelFactory(final SplashScreenFactory factory) {
        uiSkinProvider = lazy(() -> factory.logFactory);
        assetManagerProvider = lazy(() -> factory.assetsProvider);
    }
}
