/*
 * Builds OnePlayerSetup screens from four injected providers plus a navigator and size given at
 * each call. The providers are checked when the factory is built, and each create call checks the
 * fresh instances and both arguments.
 */
package app.menu2;

import assets.AssetLoader;
import app.game.GameType;
import app.text.side.SideNames;
import app.ui.WidgetFactory;

public final class OnePlayerSetupFactory {

    public final javax.inject.Provider<AssetLoader> assetLoader;
    public final javax.inject.Provider<WidgetFactory> widgetFactory;
    public final javax.inject.Provider<SideNames> sideNames;
    public final javax.inject.Provider<GameType> gameType;

    public OnePlayerSetupFactory(javax.inject.Provider<AssetLoader> assetLoader,
                                 javax.inject.Provider<WidgetFactory> widgetFactory,
                                 javax.inject.Provider<SideNames> sideNames,
                                 javax.inject.Provider<GameType> gameType) {
        this.assetLoader = checkNotNull(assetLoader, 1);
        this.widgetFactory = checkNotNull(widgetFactory, 2);
        this.sideNames = checkNotNull(sideNames, 3);
        this.gameType = checkNotNull(gameType, 4);
    }

    /**
     * Calls get on each provider every time, so the screen receives whatever instances they return
     * then. Indexes 1 to 6 follow the constructor's parameter order; a null navigator throws with
     * "Argument index: 5".
     */
    public OnePlayerSetup create(navigation.BoardActions navigator, app.config.LayoutConfig scaledSize) {
        return new OnePlayerSetup(checkNotNull(assetLoader.get(), 1), checkNotNull(widgetFactory.get(), 2),
                checkNotNull(sideNames.get(), 3), checkNotNull(gameType.get(), 4),
                checkNotNull(navigator, 5), checkNotNull(scaledSize, 6));
    }

    /**
     * Returns the reference, or throws with the 1-based argument index appended to a fixed message
     * when it is null.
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
