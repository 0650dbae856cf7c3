/*
 * Builds a new iterative-deepening chooser on each call, giving it the same logger factory, clock
 * and hooks; only the depth limit depends on the difficulty, and the time settings and the 500 ms
 * minimum stay fixed.
 */
package ai;

import com.google.common.base.Optional;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

import control.SearchClock;

import logging.LoggerFactory;

import search.IterativeDeepeningChooser;
import search.SearchHooks;

/**
 * Gives the move chooser of a difficulty: a deeper search for a harder opponent.
 */
public class MoveStrategyProvider<M extends PieceMove> {
    /**
     * This is a 5000 ms cap and a 2000 ms budget when behind on the clock, following TimeSettings'
     * field order.
     */
    public static final TimeSettings TIME_SETTINGS = new TimeSettings(5000, 2000);
    public static final long MIN_THINK_MILLIS = 500L;

    public final LoggerFactory loggerFactory;
    public final SearchClock clock;
    public final SearchHooks<M> hooks;

    public MoveStrategyProvider(LoggerFactory loggerFactory, SearchClock clock, SearchHooks<M> hooks) {
        this.loggerFactory = loggerFactory;
        this.clock = clock;
        this.hooks = hooks;
    }

    public MoveChooser<M> forDifficulty(AIDifficulty difficulty) {
        // AIDifficulty.get picks one of the depth limits 1, 3, 5, 9 or 13 for the difficulty, and
        // that value becomes the config's maximum depth.
        AiConfig config = new AiConfig(TIME_SETTINGS, AIDifficulty.get(difficulty, 1, 3, 5, 9, 13),
                Optional.of(MIN_THINK_MILLIS));
        // A finished game has no move to choose.
        return new IterativeDeepeningChooser<>(loggerFactory, clock, (board, side, profile) -> null, hooks, config);
    }
}
