package history;

import com.rensalix.serializable.move.PieceMove;

/**
 * The moves played so far.
 */
public interface MoveHistory<MOVE extends PieceMove> {
    /**
     * The last move played, or null when there is none.
     */
    MOVE lastMove();

    int moveCount();

    boolean hasMoves();
}
