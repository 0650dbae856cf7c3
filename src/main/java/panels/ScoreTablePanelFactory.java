/*
 * Gives the leaderboard panel four providers, each reading one LeaderboardFactory field when
 * called.
 */
package panels;

import javax.inject.Provider;

import app.menu2.LeaderboardFactory;
import app.ui.WidgetFactory;
import cloud.CloudSaves;

/**
 * The leaderboard panel's providers (app.menu2.LeaderboardFactory's) under the board screen's names.
 */
public final class ScoreTablePanelFactory extends PanelFactory {

    public final Provider<WidgetFactory> widgetFactoryProvider;
    /**
     * Typed Provider<?>, so to callers what get() returns is only an Object; the platform provider
     * below is the same.
     */
    public final Provider<?> assetLoaderProvider;
    public final Provider<?> platformProvider;
    public final Provider<CloudSaves> cloudSavesProvider;

    public ScoreTablePanelFactory(final LeaderboardFactory factory) {
        widgetFactoryProvider = lazy(() -> factory.widgetFactory);
        assetLoaderProvider = lazy(() -> factory.assets);
        platformProvider = lazy(() -> factory.platform);
        // The games service backs the cloud saves provider.
        cloudSavesProvider = lazy(() -> factory.gamesService);
    }
}
