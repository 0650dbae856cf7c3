/*
 * Supplies moves one at a time, with a check for whether a move is available.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;

public interface MoveSource<MOVE extends PieceMove> {

    MOVE nextMove();

    boolean hasMove();

}
