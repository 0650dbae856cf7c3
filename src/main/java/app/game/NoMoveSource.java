/*
 * Move source that never has a move: hasMove is false and nextMove returns null.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;

public class NoMoveSource<MOVE extends PieceMove> implements MoveSource<MOVE> {

    @Override
    public MOVE nextMove() {
        return null;
    }

    @Override
    public boolean hasMove() {
        return false;
    }

}
