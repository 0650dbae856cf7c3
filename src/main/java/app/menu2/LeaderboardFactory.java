/*
 * Holds the four injected providers used to build leaderboard screens and rejects any null
 * provider at construction. checkNotNull numbers the arguments from 1 in parameter order, so the
 * exception message points at the null one.
 */
package app.menu2;

import assets.AssetLoader;
import platform.Platform;
import playgames.GamesService;
import app.ui.WidgetFactory;

public final class LeaderboardFactory {

    public final javax.inject.Provider<WidgetFactory> widgetFactory;
    public final javax.inject.Provider<AssetLoader> assets;
    public final javax.inject.Provider<Platform> platform;
    public final javax.inject.Provider<GamesService> gamesService;

    public LeaderboardFactory(javax.inject.Provider<WidgetFactory> widgetFactory,
                              javax.inject.Provider<AssetLoader> assets,
                              javax.inject.Provider<Platform> platform,
                              javax.inject.Provider<GamesService> gamesService) {
        this.widgetFactory = checkNotNull(widgetFactory, 1);
        this.assets = checkNotNull(assets, 2);
        this.platform = checkNotNull(platform, 3);
        this.gamesService = checkNotNull(gamesService, 4);
    }

    /**
     * Throws a NullPointerException ending in the argument index when the reference is null;
     * otherwise returns it unchanged. A null platform provider, third in order, gives "Argument
     * index: 3".
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(String.format("%s%d", 
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }
}
