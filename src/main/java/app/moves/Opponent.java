package app.moves;

import com.rensalix.serializable.move.PieceMove;

import search.SearchHooks;

/**
 * The opponent that answers the player's moves.
 */
public interface Opponent<MOVE> {

    /**
     * The computer opponent: its moves come from the search over the game's hooks.
     */
    final class Simple<MOVE extends PieceMove> implements Opponent<MOVE> {
        public final SearchHooks<MOVE> hooks;

        /**
         * Only stores the hooks; no search runs when the opponent is created.
         */
        public Simple(SearchHooks<MOVE> hooks) {
            this.hooks = hooks;
        }
    }
}
