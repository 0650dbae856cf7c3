/*
 * Builds TwoPlayerSetup screens from four injected providers plus a navigator and size given at
 * each call. Null providers are rejected when the factory is built, and each create call checks
 * the fetched instances and both arguments.
 */
package app.menu2;

import assets.AssetLoader;
import app.game.GameType;
import app.text.side.SideNames;
import app.ui.WidgetFactory;

public final class TwoPlayerSetupFactory {

    public final javax.inject.Provider<AssetLoader> assetLoader;
    public final javax.inject.Provider<WidgetFactory> widgetFactory;
    public final javax.inject.Provider<SideNames> sideNames;
    public final javax.inject.Provider<GameType> gameType;

    public TwoPlayerSetupFactory(javax.inject.Provider<AssetLoader> assetLoader,
                                 javax.inject.Provider<WidgetFactory> widgetFactory,
                                 javax.inject.Provider<SideNames> sideNames,
                                 javax.inject.Provider<GameType> gameType) {
        this.assetLoader = checkNotNull(assetLoader, 1);
        this.widgetFactory = checkNotNull(widgetFactory, 2);
        this.sideNames = checkNotNull(sideNames, 3);
        this.gameType = checkNotNull(gameType, 4);
    }

    /**
     * Calls get on every provider at each call, so each screen gets the instances current then.
     * The indexes 1 to 6 follow constructor order; a null scaledSize throws with "Argument index:
     * 6".
     */
    public TwoPlayerSetup create(navigation.BoardActions navigator, app.config.LayoutConfig scaledSize) {
        return new TwoPlayerSetup(checkNotNull(assetLoader.get(), 1), checkNotNull(widgetFactory.get(), 2),
                checkNotNull(sideNames.get(), 3), checkNotNull(gameType.get(), 4),
                checkNotNull(navigator, 5), checkNotNull(scaledSize, 6));
    }

    /**
     * Returns a non-null reference unchanged; a null one throws a NullPointerException naming its
     * 1-based argument index.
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
