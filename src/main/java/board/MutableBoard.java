package board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import model.PieceType;

/**
 * A rectangular board whose pieces can be removed.
 */
public interface MutableBoard<TYPE extends PieceType> extends Board<TYPE, Cell, Dimension> {
    /**
     * Only removal is declared; implementations decide how pieces are placed.
     */
    void removePiece(Cell cell);
}
