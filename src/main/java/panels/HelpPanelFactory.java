package panels;

import javax.inject.Provider;

import app.menu2.PanelDependencies;
import app.ui.WidgetFactory;
import assets.AssetLoader;

/**
 * The help panel's providers (app.menu2.PanelDependencies') under the board screen's names.
 */
public final class HelpPanelFactory extends PanelFactory {

    public final Provider<AssetLoader> assetLoaderProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;

    public HelpPanelFactory(final PanelDependencies factory) {
        assetLoaderProvider = lazy(() -> factory.stringsProvider);
        widgetFactoryProvider = lazy(() -> factory.uiProvider);
    }
}
