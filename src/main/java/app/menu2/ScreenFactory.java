package app.menu2;

import app.logging.LoggerFactory;
import com.rensalix.serializable.tile.Dimension;

/**
 * Holds one provider for each dependency. The constructor rejects any null provider right away, so
 * a missing binding fails at construction and not when the provider is later used.
 */
public final class ScreenFactory {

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

    public ScreenFactory(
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
        // Indexes start at 1 and follow parameter order, so the index in a failure message
        // identifies which argument was null. Keep them in step if parameters are added or
        // reordered.
        this.loggers = checkNotNull(loggers, 1);
        this.audio = checkNotNull(audio, 2);
        this.storage = checkNotNull(storage, 3);
        this.session = checkNotNull(session, 4);
        this.dimension = checkNotNull(dimension, 5);
        this.localization = checkNotNull(localization, 6);
        this.eventBus = checkNotNull(eventBus, 7);
        this.inputHandler = checkNotNull(inputHandler, 8);
        this.assets = checkNotNull(assets, 9);
        this.renderer = checkNotNull(renderer, 10);
        this.flag = checkNotNull(flag, 11);
        this.clock = checkNotNull(clock, 12);
        this.timer = checkNotNull(timer, 13);
        this.settings = checkNotNull(settings, 14);
    }

    /**
     * Returns the reference unchanged, so it can be used inline in an assignment. A null reference
     * throws NullPointerException whose message includes the argument index.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {

            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex
            );
        }
        return reference;
    }
}
