package minimax;

import com.google.common.base.Optional;

import control.SearchClock;

import eval.Evaluator;

import java.util.List;

import values.Valued;

/**
 * One pass of the search: the position, its time, its depth and the root moves ranked by the
 * previous pass, if any.
 */
public final class SearchTask {
    public final Evaluator evaluator;
    public final long allocatedTime;
    public final Optional<SearchClock> control;
    public final int depth;
    public final Optional<List<Valued>> rankedMoves;
    public final long startTime;

    public SearchTask(Evaluator evaluator, long allocatedTime, Optional<SearchClock> control, int depth,
                      Optional<List<Valued>> rankedMoves) {
        this.evaluator = evaluator;
        this.allocatedTime = allocatedTime;
        this.control = control;
        this.depth = depth;
        this.rankedMoves = rankedMoves;
        // Without a clock the start is 0 and isTimeUp always returns false.
        this.startTime = control.isPresent() ? control.get().millis() : 0L;
    }

    public boolean isTimeUp() {
        // Inclusive: with start 1000 and 500 allocated, time is up from 1500 on.
        return control.isPresent() && control.get().millis() - startTime >= allocatedTime;
    }
}
