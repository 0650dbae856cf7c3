/*
 * Gives the online menu panel its asset loader and widget factory as providers that read a
 * PanelDependencies field each time they are called.
 */
package panels;

import javax.inject.Provider;

import app.menu2.PanelDependencies;
import app.ui.WidgetFactory;
import assets.AssetLoader;

/**
 * The online menu panel's providers (app.menu2.PanelDependencies') under the board screen's names.
 */
public final class OnlineMenuPanelFactory extends PanelFactory {

    public final Provider<AssetLoader> assetLoaderProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;

    public OnlineMenuPanelFactory(final PanelDependencies factory) {
        // The asset loader comes from the factory's stringsProvider field.
        assetLoaderProvider = lazy(() -> factory.stringsProvider);
        widgetFactoryProvider = lazy(() -> factory.uiProvider);
    }
}
