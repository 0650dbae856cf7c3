package app.menu2;

import app.logging.LoggerFactory;
import com.rensalix.serializable.tile.Dimension;

/**
 * Unlike ScreenFactory, this provider performs no null checks when it stores providers. A null
 * value only fails when get() builds the ScreenFactory, which then reports the argument index.
 */
public final class ScreenFactoryProvider implements app.inject.Provider {
    public final app.inject.Provider<LoggerFactory> loggers;
    public final app.inject.Provider<app.platform.Platform> audio;
    public final app.inject.Provider<app.store.PurchaseType> storage;
    public final app.inject.Provider<app.ui.WidgetFactory> session;
    public final app.inject.Provider<Dimension> dimension;
    public final app.inject.Provider<app.sharing.Localization> localization;
    public final app.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus;
    public final app.inject.Provider<app.scoreboard.BoardView.BoardViewConfig> inputHandler;
    public final app.inject.Provider<ScreenAssets> assets;
    public final app.inject.Provider<app.presenter.Renderer> renderer;
    public final app.inject.Provider<Toggle> flag;
    public final app.inject.Provider<PageId> clock;
    public final app.inject.Provider<app.sharing.Runner> timer;
    public final app.inject.Provider<app.sharing.Settings> settings;

    public ScreenFactoryProvider(
            app.inject.Provider<LoggerFactory> loggers,
            app.inject.Provider<app.platform.Platform> audio,
            app.inject.Provider<app.store.PurchaseType> storage,
            app.inject.Provider<app.ui.WidgetFactory> session,
            app.inject.Provider<Dimension> dimension,
            app.inject.Provider<app.sharing.Localization> localization,
            app.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus,
            app.inject.Provider<app.scoreboard.BoardView.BoardViewConfig> inputHandler,
            app.inject.Provider<ScreenAssets> assets,
            app.inject.Provider<app.presenter.Renderer> renderer,
            app.inject.Provider<Toggle> flag,
            app.inject.Provider<PageId> clock,
            app.inject.Provider<app.sharing.Runner> timer,
            app.inject.Provider<app.sharing.Settings> settings) {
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
        app.inject.Provider<LoggerFactory> loggersProvider = this.loggers;
        app.inject.Provider<app.platform.Platform> audioProvider = this.audio;
        app.inject.Provider<app.store.PurchaseType> storageProvider = this.storage;
        app.inject.Provider<app.ui.WidgetFactory> sessionProvider = this.session;
        app.inject.Provider<Dimension> adUrlsAndIdsP = this.dimension;
        app.inject.Provider<app.sharing.Localization> callbackFactoryP = this.localization;
        app.inject.Provider<app.events.EventBus<app.events.GameEvent>> configP = this.eventBus;
        app.inject.Provider<app.scoreboard.BoardView.BoardViewConfig> languageRequestCloudStoreP = this.inputHandler;
        app.inject.Provider<ScreenAssets> cloudAuthenticationHandlerP = this.assets;
        app.inject.Provider<app.presenter.Renderer> cloudRequestExecutorP = this.renderer;
        app.inject.Provider<Toggle> clockP = this.flag;
        app.inject.Provider<PageId> requestQueueP = this.clock;
        app.inject.Provider<app.sharing.Runner> runnerP = this.timer;
        app.inject.Provider<app.sharing.Settings> settingsP = this.settings;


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
