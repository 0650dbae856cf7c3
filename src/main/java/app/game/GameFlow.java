package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import model.PieceType;

/**
 * The course of one game; GameTimer tells it when a side's time has run out.
 */
public interface GameFlow<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    /**
     * No side is passed, so the implementation must already know whose time ran out.
     */
    void onTimeUp();
}
