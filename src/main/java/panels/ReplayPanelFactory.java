/*
 * Gives the replay panel three providers, each reading one NewGameScreenFactory field when called.
 * The strings become the asset loader, the UI factory becomes the widget factory, and the variant
 * flag becomes the editor style.
 */
package panels;

import javax.inject.Provider;

import app.launch.Variants;
import app.menu2.NewGameScreenFactory;
import app.ui.WidgetFactory;
import assets.AssetLoader;

/**
 * The replay panel's providers (app.menu2.NewGameScreenFactory's) under the board screen's names.
 */
public final class ReplayPanelFactory extends PanelFactory {

    public final Provider<AssetLoader> assetLoaderProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<editor.EditorPanel.Style> editorStyleProvider;

    /**
     * The constructor reads no factory field, so those fields need only be set before a provider's
     * first get().
     */
    public ReplayPanelFactory(final NewGameScreenFactory factory) {
        assetLoaderProvider = lazy(() -> factory.stringsProvider);
        widgetFactoryProvider = lazy(() -> factory.uiFactoryProvider);
        editorStyleProvider = lazy(() -> factory.variantFlagProvider);
    }
}
