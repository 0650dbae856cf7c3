/*
 * Stores fourteen providers needed to build screens and checks each one for null in constructor
 * order, failing fast with its 1-based index. Nothing is resolved at construction, so each
 * dependency is created only when later code calls get() on its provider. ScreenFactoryProvider
 * creates instances of this class from the providers it holds.
 */
package app.menu2;

import logging.LoggerFactory;
import com.rensalix.serializable.tile.Dimension;

public final class ScreenFactory {

    /**
     * The fields are public and final, so a user of this factory reads the providers directly;
     * they cannot be replaced after construction.
     */
    public final javax.inject.Provider<LoggerFactory> loggers;
    public final javax.inject.Provider<platform.Platform> platform;
    public final javax.inject.Provider<purchase.PurchaseType> purchaseType;
    public final javax.inject.Provider<app.ui.WidgetFactory> widgetFactory;
    public final javax.inject.Provider<Dimension> dimension;
    public final javax.inject.Provider<com.badlogic.gdx.Preferences> preferences;
    public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus;
    public final javax.inject.Provider<app.scoreboard.BoardView.BoardViewConfig> boardViewConfig;
    public final javax.inject.Provider<BoardPadding> boardPadding;
    public final javax.inject.Provider<MainScreen.BoardLayout> boardLayout;
    public final javax.inject.Provider<Toggle> flag;
    public final javax.inject.Provider<PageId> pageId;
    public final javax.inject.Provider<app.sharing.Runner> runner;
    public final javax.inject.Provider<sharing.SharingFlag> sharingFlag;

    public ScreenFactory(
            javax.inject.Provider<LoggerFactory> loggers,
            javax.inject.Provider<platform.Platform> platform,
            javax.inject.Provider<purchase.PurchaseType> purchaseType,
            javax.inject.Provider<app.ui.WidgetFactory> widgetFactory,
            javax.inject.Provider<Dimension> dimension,
            javax.inject.Provider<com.badlogic.gdx.Preferences> preferences,
            javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus,
            javax.inject.Provider<app.scoreboard.BoardView.BoardViewConfig> boardViewConfig,
            javax.inject.Provider<BoardPadding> boardPadding,
            javax.inject.Provider<MainScreen.BoardLayout> boardLayout,
            javax.inject.Provider<Toggle> flag,
            javax.inject.Provider<PageId> pageId,
            javax.inject.Provider<app.sharing.Runner> runner,
            javax.inject.Provider<sharing.SharingFlag> sharingFlag) {
        // The index passed with each check matches the parameter's position. For example, a null
        // pageId provider throws with "Argument index: 12", and a null sharingFlag provider throws
        // with "Argument index: 14".
        this.loggers = checkNotNull(loggers, 1);
        this.platform = checkNotNull(platform, 2);
        this.purchaseType = checkNotNull(purchaseType, 3);
        this.widgetFactory = checkNotNull(widgetFactory, 4);
        this.dimension = checkNotNull(dimension, 5);
        this.preferences = checkNotNull(preferences, 6);
        this.eventBus = checkNotNull(eventBus, 7);
        this.boardViewConfig = checkNotNull(boardViewConfig, 8);
        this.boardPadding = checkNotNull(boardPadding, 9);
        this.boardLayout = checkNotNull(boardLayout, 10);
        this.flag = checkNotNull(flag, 11);
        this.pageId = checkNotNull(pageId, 12);
        this.runner = checkNotNull(runner, 13);
        this.sharingFlag = checkNotNull(sharingFlag, 14);
    }

    /**
     * PartialScreenFactory has its own identical copy of this helper, so changing the message here
     * leaves that class unchanged.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {

            // NullPointerException is thrown at construction, before any field is used, so a
            // half-built factory is never returned.
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex
            );
        }
        return reference;
    }
}
