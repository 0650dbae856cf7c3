/*
 * Builds a GameComponents from seven injected providers. Each call to get asks every provider once
 * and returns a fresh GameComponents. Whether services are shared between results depends on what
 * those providers return.
 */
package app.game;

import app.events.EventBus;
import app.events.GameEvent;
import app.game.GameDataSource;
import javax.inject.Provider;
import logging.LoggerFactory;
import playgames.GamesService;
import app.game.TimerSource;

public final class GameComponentsProvider implements Provider {

    public final Provider<LoggerFactory> loggerFactory;

    public final Provider<GamesService> gamesService;

    public final Provider<GameDataSource> gameDataSource;

    public final Provider<TimerSource> timerSource;

    public final Provider<StateHolder> stateHolder;

    public final Provider<GameComponents.FeatureFlags> flags;

    public final Provider<EventBus<GameEvent>> eventBus;

    /**
     * Stores the providers without calling them, so nothing is built until get runs.
     */
    public GameComponentsProvider(Provider<LoggerFactory> loggerFactory, Provider<GamesService> gamesService, Provider<GameDataSource> gameDataSource, Provider<TimerSource> timerSource, Provider<StateHolder> stateHolder, Provider<GameComponents.FeatureFlags> flags, Provider<EventBus<GameEvent>> eventBus) {
        this.loggerFactory = loggerFactory;
        this.gamesService = gamesService;
        this.gameDataSource = gameDataSource;
        this.timerSource = timerSource;
        this.stateHolder = stateHolder;
        this.flags = flags;
        this.eventBus = eventBus;
    }

    /**
     * Arguments follow the GameComponents constructor order. The raw Provider type returns Object,
     * so callers must cast the result themselves.
     */
    @Override
    public Object get() {
        return new GameComponents(
                loggerFactory.get(),
                gamesService.get(),
                gameDataSource.get(),
                timerSource.get(),
                stateHolder.get(),
                flags.get(),
                eventBus.get()
        );
    }

}
