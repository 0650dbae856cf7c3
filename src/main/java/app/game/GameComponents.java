/*
 * Holds the services that game code needs: a logger, the games service, game data, timers, the
 * current-state holder, a feature flag and the event bus. Every field is set once, at
 * construction.
 */
package app.game;

import app.game.GameDataSource;
import app.events.EventBus;
import app.events.GameEvent;
import logging.Logger;
import logging.LoggerFactory;
import playgames.GamesService;
import app.game.TimerSource;

public class GameComponents {

    public final Logger logger;
    public final GamesService gamesService;
    public final GameDataSource gameDataSource;
    public final TimerSource timerSource;
    public final StateHolder stateHolder;
    public final FeatureFlags flags;
    public final EventBus<GameEvent> eventBus;

    public GameComponents(
            LoggerFactory loggerFactory,
            GamesService gamesService,
            GameDataSource gameDataSource,
            TimerSource timerSource,
            StateHolder stateHolder,
            FeatureFlags flags,
            EventBus<GameEvent> eventBus
    ) {
        // The logger is created here from the factory and tagged with this class, rather than
        // being passed in ready-made.
        logger = loggerFactory.getLogger(GameComponents.class);
        this.gamesService = gamesService;
        this.gameDataSource = gameDataSource;
        this.timerSource = timerSource;
        this.stateHolder = stateHolder;
        this.flags = flags;
        this.eventBus = eventBus;
    }

    /**
     * Carries a single on/off switch; what it turns on is decided by the code that reads it.
     */
    public static final class FeatureFlags {

        public final boolean enabled;

        public FeatureFlags(boolean enabled) {
            this.enabled = enabled;
        }

    }

}
