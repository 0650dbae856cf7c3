package app.menu2;

import logging.LoggerFactory;
import com.rensalix.serializable.tile.Dimension;

/**
 * Unlike ScreenFactory, this provider performs no null checks when it stores providers. A null
 * value only fails when get() builds the ScreenFactory, which then reports the argument index.
 */
public final class ScreenFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<LoggerFactory> loggers;
    public final javax.inject.Provider<platform.Platform> audio;
    public final javax.inject.Provider<purchase.PurchaseType> storage;
    public final javax.inject.Provider<app.ui.WidgetFactory> session;
    public final javax.inject.Provider<Dimension> dimension;
    public final javax.inject.Provider<com.badlogic.gdx.Preferences> localization;
    public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus;
    public final javax.inject.Provider<app.scoreboard.BoardView.BoardViewConfig> inputHandler;
    public final javax.inject.Provider<BoardPadding> assets;
    public final javax.inject.Provider<MainScreen.BoardLayout> renderer;
    public final javax.inject.Provider<Toggle> flag;
    public final javax.inject.Provider<PageId> clock;
    public final javax.inject.Provider<app.sharing.Runner> timer;
    public final javax.inject.Provider<sharing.SharingFlag> settings;

    public ScreenFactoryProvider(
            javax.inject.Provider<LoggerFactory> loggers,
            javax.inject.Provider<platform.Platform> audio,
            javax.inject.Provider<purchase.PurchaseType> storage,
            javax.inject.Provider<app.ui.WidgetFactory> session,
            javax.inject.Provider<Dimension> dimension,
            javax.inject.Provider<com.badlogic.gdx.Preferences> localization,
            javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus,
            javax.inject.Provider<app.scoreboard.BoardView.BoardViewConfig> inputHandler,
            javax.inject.Provider<BoardPadding> assets,
            javax.inject.Provider<MainScreen.BoardLayout> renderer,
            javax.inject.Provider<Toggle> flag,
            javax.inject.Provider<PageId> clock,
            javax.inject.Provider<app.sharing.Runner> timer,
            javax.inject.Provider<sharing.SharingFlag> settings) {
        this.loggers = loggers;
        this.audio = audio;
        this.storage = storage;
        this.session = session;
        this.dimension = dimension;
        this.localization = localization;
        this.eventBus = eventBus;
        this.inputHandler = inputHandler;
        this.assets = assets;
        this.renderer = renderer;
        this.flag = flag;
        this.clock = clock;
        this.timer = timer;
        this.settings = settings;
    }

    @Override
    public Object get() {
        // The local names do not match the types they hold. Rely on the declared type, not on the
        // variable name.
        javax.inject.Provider<LoggerFactory> loggersProvider = this.loggers;
        javax.inject.Provider<platform.Platform> audioProvider = this.audio;
        javax.inject.Provider<purchase.PurchaseType> storageProvider = this.storage;
        javax.inject.Provider<app.ui.WidgetFactory> sessionProvider = this.session;
        javax.inject.Provider<Dimension> adUrlsAndIdsP = this.dimension;
        javax.inject.Provider<com.badlogic.gdx.Preferences> callbackFactoryP = this.localization;
        javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> configP = this.eventBus;
        javax.inject.Provider<app.scoreboard.BoardView.BoardViewConfig> languageRequestCloudStoreP = this.inputHandler;
        javax.inject.Provider<BoardPadding> cloudAuthenticationHandlerP = this.assets;
        javax.inject.Provider<MainScreen.BoardLayout> cloudRequestExecutorP = this.renderer;
        javax.inject.Provider<Toggle> clockP = this.flag;
        javax.inject.Provider<PageId> requestQueueP = this.clock;
        javax.inject.Provider<app.sharing.Runner> runnerP = this.timer;
        javax.inject.Provider<sharing.SharingFlag> settingsP = this.settings;


        // Positional arguments must follow the ScreenFactory constructor order. Many slots have
        // distinct types, but both Settings and Runner sit next to other app.sharing types, so
        // check them carefully when editing.
        return new ScreenFactory(
                loggersProvider,
                audioProvider,
                storageProvider,
                sessionProvider,
                adUrlsAndIdsP,
                callbackFactoryP,
                configP,
                languageRequestCloudStoreP,
                cloudAuthenticationHandlerP,
                cloudRequestExecutorP,
                clockP,
                requestQueueP,
                runnerP,
                settingsP);
    }
}
