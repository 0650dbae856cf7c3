package search;

import ai.AiConfig;
import ai.MoveChooser;
import ai.TimeSettings;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;

import app.board.BoardModel;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import control.SearchClock;

import engine.SearchContext;

import eval.Evaluator;
import values.Valued;

import java.util.ArrayList;
import java.util.List;

import logging.LoggerFactory;

import minimax.AlphaBetaSearcher;
import minimax.SearchState;
import minimax.SearchTask;

import random.RandomUtil;

import timing.TimeBudget;

import util.TimeUtil;

/**
 * Picks a move by searching odd depths 1, 3, 5 and so on up to the hook's limit, stopping early on
 * time out or a single legal move.
 */
public class IterativeDeepeningChooser<M extends PieceMove> implements MoveChooser<M> {

    public final SearchContext searchContext;
    public final SearchClock clock;
    public final TimeBudget timeBudget;
    public final AiConfig config;
    public final MoveChooser<M> fallback;
    public final SearchHooks<M> hooks;

    /*
     * Initialization
     */

    public IterativeDeepeningChooser(LoggerFactory loggerFactory,
                                     SearchClock clock,
                                     MoveChooser<M> fallback,
                                     SearchHooks<M> hooks,
                                     AiConfig config) {
        this.searchContext = new SearchContext(loggerFactory, new AlphaBetaSearcher());
        this.clock = clock;
        this.timeBudget = new TimeBudget(config.timeSettings);
        this.config = config;
        this.fallback = fallback;
        this.hooks = hooks;
    }

    /*
     * Choose
     */

    @SuppressWarnings("unchecked")
    @Override
    public M chooseMove(BoardModel<?, ?, ?> boardModel, GameSide currentSide, TimeProfile timeProfile) {
        if (hooks.isFinished(boardModel)) {
            return fallback.chooseMove(boardModel, currentSide, timeProfile);
        }

        // Determine the maximum search depth.
        int maxDepth = hooks.searchDepth(boardModel, config.maxDepth);

        // Create an evaluator for this board.
        Evaluator evaluator = hooks.createEvaluator(boardModel);

        // Estimate the time we should spend on search.
        TimeSettings timeSettings =
                timeBudget.settings;
        int budget;
        if (timeProfile.isNoTimeLimitForSide(currentSide)) {
            budget = timeSettings.maxMillis;
        } else {
            int timeLeft = timeProfile.getTimeLeftForSideSec(currentSide) * 1000;
            int opponentTimeLeft = timeProfile.getTimeLeftForSideSec(currentSide.opponent()) * 1000;
            // Half a second when low on time, else the lead over the opponent plus three seconds,
            // or the default when behind; never more than the cap or the time left.
            budget = Math.min(Math.min(timeLeft < 45000 ? 500
                    : timeLeft >= opponentTimeLeft ? timeLeft - opponentTimeLeft + 3000 : timeSettings.defaultMillis,
                    timeSettings.maxMillis), timeLeft);
        }
        long allocatedTime = budget;

        // Notify the hooks that the search starts.
        hooks.beginSearch(this);

        Optional<SearchClock> control = Optional.of(clock);
        Optional<Long> delay = config.minThinkTime;

        // Iteratively search moves in order to find the best one.
        long beginTime = System.currentTimeMillis();
        long checkTime = beginTime;
        List<Valued> scorables = null;
        Valued foundMove = null;
        int foundValue = 0;
        // Depth steps by two, so a limit of 4 searches only depths 1 and 3.
        for (int depth = 1; depth <= maxDepth; depth += 2) {
            if (scorables != null) {
                this.searchContext.log.info("Depth %d, possible moves: %d", depth, scorables.size());
            }

            // Start the search.
            Valued previousMove = foundMove;
            AlphaBetaSearcher searcher = this.searchContext.searcher;
            // The first pass gets no ranked moves; later passes reuse the ranking from the
            // previous depth.
            SearchTask task = new SearchTask(evaluator, allocatedTime, control, depth,
                    scorables == null ? Optional.<List<Valued>>absent() : Optional.of(scorables));
            SearchState result = new SearchState(task);
            // The depth passed is one below the loop depth, with a window of plus and minus one
            // billion.
            searcher.search(result, depth - 1, -1000000000, 1000000000);
            foundMove = result.bestMove;
            boolean stopped = result.stopped;
            scorables = result.rankedMoves;

            // Check time limit
            allocatedTime -= TimeUtil.millisSince(checkTime);
            if (allocatedTime <= 0 || stopped) {
                this.searchContext.log.info("AI runout of time to think at depth %d", depth);
                // Fall back to the move found at the previous depth.
                if (previousMove != null) {
                    // The restored move gets the value recorded at its own depth, not the partial
                    // score of the pass that ran out.
                    previousMove.setValue(foundValue);
                    foundMove = previousMove;
                }
                // If the first pass runs out, no earlier depth has a move, so its own best move is kept.
                break;
            }
            checkTime = System.currentTimeMillis();

            // Check for a lonely move
            if (scorables.size() == 1) {
                break;
            }

            // Acquire the best move from all the possible moves.
            foundValue = foundMove.getValue();
            this.searchContext.log.info("Best score at depth %d: %d", depth, foundValue);
            this.searchContext.log.info("Best move at depth %d: %s", depth, foundMove.toString());

            // Randomize the move among those scoring as well as the best one
            if (scorables.size() > 1) {
                List<Valued> filteredMoves = new ArrayList<>();
                for (Valued movement : scorables) {
                    // Stops at the first move scoring below the best, so the list must be sorted
                    // best first; ties with the best are kept.
                    if (foundValue - movement.getValue() > 0) {
                        break;
                    }
                    filteredMoves.add(movement);
                }
                foundMove = RandomUtil.pick(filteredMoves);
            }
        }

        // Calculate total think time
        long spentTime = TimeUtil.millisSince(beginTime);

        if (delay.isPresent()) {
            // Pads the reply up to the minimum think time, so a 200 ms search with a 1000 ms
            // minimum sleeps 800 ms.
            if (spentTime < delay.get()) {
                long delta = delay.get() - spentTime;
                try {
                    Thread.sleep(delta);
                } catch (InterruptedException e) {
                    Throwables.throwIfUnchecked(e);
                    throw new RuntimeException(e);
                }
            }
        }

        // Reached only when no exception escapes; the early fallback return skips both hooks.
        hooks.endSearch(this);

        // Return the chosen move.
        return (M) foundMove;
    }
}
