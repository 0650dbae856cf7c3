package minimax;

import java.util.List;

import values.Valued;

/**
 * The outcome of one pass: the best root move, the root moves ranked best first, and whether the
 * pass stopped on time.
 */
public final class SearchState {
    public final SearchTask task;
    public Valued bestMove;
    public List<Valued> rankedMoves;
    /**
     * When true, rankedMoves is in search order, unsorted.
     */
    public boolean stopped;

    public SearchState(SearchTask task) {
        this.task = task;
    }
}
