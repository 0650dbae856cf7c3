/*
 * Holds the same fourteen providers as ScreenFactory and, on each get(), passes them unresolved
 * into a new ScreenFactory. This constructor does not check for null. A null provider is rejected
 * only when get() runs, where ScreenFactory's constructor throws and reports that provider's
 * 1-based index. Each call returns a distinct factory, and all of them share the provider
 * instances held here.
 */
package app.menu2;

import logging.LoggerFactory;
import com.rensalix.serializable.tile.Dimension;

/**
 * The raw Provider type makes get() return Object, so callers must cast the result to
 * ScreenFactory.
 */
public final class ScreenFactoryProvider implements javax.inject.Provider {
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

    public ScreenFactoryProvider(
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
        // Assignments are stored as received. Null checking is left to ScreenFactory, so a bad
        // binding surfaces on the first get(), not at construction.
        this.loggers = loggers;
        this.platform = platform;
        this.purchaseType = purchaseType;
        this.widgetFactory = widgetFactory;
        this.dimension = dimension;
        this.preferences = preferences;
        this.eventBus = eventBus;
        this.boardViewConfig = boardViewConfig;
        this.boardPadding = boardPadding;
        this.boardLayout = boardLayout;
        this.flag = flag;
        this.pageId = pageId;
        this.runner = runner;
        this.sharingFlag = sharingFlag;
    }

    @Override
    public Object get() {
        // Each parameter has a different provider type, so a reordering here fails to compile.
        // Positions still decide the reported index; for example, a null runner gives "Argument
        // index: 13".
        return new ScreenFactory(
                loggers,
                platform,
                purchaseType,
                widgetFactory,
                dimension,
                preferences,
                eventBus,
                boardViewConfig,
                boardPadding,
                boardLayout,
                flag,
                pageId,
                runner,
                sharingFlag);
    }
}
