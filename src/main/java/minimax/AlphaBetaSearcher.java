package minimax;

import eval.Evaluator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import values.Valued;

/**
 * Negamax search with alpha-beta pruning. Every root move gets its own score, so moves that tie
 * with the best are told apart from worse ones.
 */
public class AlphaBetaSearcher {

    /**
     * Searches every root move of the state's task with depth plies below it, ranks the moves
     * best first and records the best.
     */
    public void search(SearchState state, int depth, int alpha, int beta) {
        SearchTask task = state.task;
        Evaluator evaluator = task.evaluator;
        // Copied so that sorting below never reorders the task's list or the evaluator's. The
        // previous pass's ranking is searched in its order when present.
        List<Valued> moves = new ArrayList<>(task.rankedMoves.isPresent() ? task.rankedMoves.get() : evaluator.moves());
        int best = alpha;
        for (Valued move : moves) {
            // Each makeMove is paired with undoMove before any check, so the position is restored
            // even on timeout.
            evaluator.makeMove(move);
            // The window starts one below the best so far: a move scoring as well as the best gets
            // its exact score, a worse one a bound below it.
            int value = -negamax(state, depth, -beta, -(best - 1));
            evaluator.undoMove();
            // On timeout this move and later ones keep their old values.
            if (state.stopped) {
                break;
            }
            move.setValue(value);
            if (value > best) {
                best = value;
            }
        }
        // A stopped pass is left in search order, so bestMove is then the first move searched, not
        // a proven best.
        if (!state.stopped) {
            moves.sort(Comparator.comparingInt(Valued::getValue).reversed());
        }
        state.rankedMoves = moves;
        // Null when there are no root moves.
        state.bestMove = moves.isEmpty() ? null : moves.get(0);
    }

    public int negamax(SearchState state, int depth, int alpha, int beta) {
        Evaluator evaluator = state.task.evaluator;
        // Leaves and finished games are scored before the clock check, so they return even after
        // time is up.
        if (depth == 0 || evaluator.isOver()) {
            return evaluator.evaluate();
        }
        if (state.task.isTimeUp()) {
            state.stopped = true;
            // A placeholder; callers check stopped before using any value.
            return 0;
        }
        for (Valued move : evaluator.moves()) {
            evaluator.makeMove(move);
            int value = -negamax(state, depth - 1, -beta, -alpha);
            evaluator.undoMove();
            if (state.stopped) {
                return 0;
            }
            if (value >= beta) {
                // Fail-hard: a refuted line returns exactly beta, a lower bound.
                return beta;
            }
            if (value > alpha) {
                alpha = value;
            }
        }
        // If no move beat alpha, this is the alpha passed in, an upper bound.
        return alpha;
    }
}
