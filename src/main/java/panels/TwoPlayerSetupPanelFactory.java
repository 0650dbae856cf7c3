/*
 * Gives the two-player setup panel four providers, each reading one TwoPlayerSetupFactory field
 * when called, so those fields need only be set before the first get().
 */
package panels;

import javax.inject.Provider;

import app.game.GameType;
import app.menu2.TwoPlayerSetupFactory;
import app.ui.WidgetFactory;
import assets.AssetLoader;
import timing.TimeControls;

/**
 * The two-player setup's providers (app.menu2.TwoPlayerSetupFactory's) under the board screen's names.
 */
public final class TwoPlayerSetupPanelFactory extends PanelFactory {

    public final Provider<AssetLoader> assetLoaderProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<TimeControls> timeControlsProvider;
    public final Provider<GameType> gameTypeProvider;

    public TwoPlayerSetupPanelFactory(final TwoPlayerSetupFactory factory) {
        assetLoaderProvider = lazy(() -> factory.assetLoader);
        widgetFactoryProvider = lazy(() -> factory.widgetFactory);
        // The time controls provider reads the factory's sideNames field, which
        // TwoPlayerSetupPanel casts back to SideNames.
        timeControlsProvider = lazy(() -> factory.sideNames);
        gameTypeProvider = lazy(() -> factory.gameType);
    }
}
