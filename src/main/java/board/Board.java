package board;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import model.PieceType;

/**
 * Read-only view of the pieces on a board and its dimension; pieceAt gives null for an empty cell.
 */
public interface Board<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends BoardState<TYPE, COORD, DIM> {
    /**
     * Declared here, not in BoardState, so only full boards expose their size.
     */
    DIM getDimension();
}
