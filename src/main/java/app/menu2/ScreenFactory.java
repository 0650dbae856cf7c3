package app.menu2;

import logging.LoggerFactory;
import com.rensalix.serializable.tile.Dimension;

/**
 * Holds one provider for each dependency. The constructor rejects any null provider right away, so
 * a missing binding fails at construction and not when the provider is later used.
 */
public final class ScreenFactory {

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

    public ScreenFactory(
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
