package geometry;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Row-major index of a cell in a board's flat storage.
 */
public final class CellIndex {
    private CellIndex() {
    }

    public static int of(Cell cell, Dimension dimension) {
        // Row-major: on a 7-column board, row 2 column 3 gives 2*7+3 = 17. The cell must lie
        // inside the board.
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }
}
