package board;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * The pieces on a board, as the board view shows them
 */
public interface BoardState<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    boolean isEmpty(COORD coordinate);

    /**
     * Null for an empty cell, exactly when isEmpty is true.
     */
    TYPE pieceAt(COORD coordinate);
}
