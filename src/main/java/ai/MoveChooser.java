package ai;

import app.board.BoardModel;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * Picks the move that the computer plays for the side to move.
 */
public interface MoveChooser<M extends PieceMove> {

    /**
     * The returned move is for currentSide on the given board; it may be null.
     */
    M chooseMove(BoardModel<?, ?, ?> boardModel, GameSide currentSide, TimeProfile timeProfile);
}
