package indexing;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * One int per cell of a board, stored row by row
 */
public final class CellIndexes {

    public final Dimension dimension;

    public final int[] data;

    public CellIndexes(final Dimension dimension) {
        this.dimension = dimension;
        // New cells start at zero.
        this.data = new int[dimension.getSize()];
    }

    /** The given numbers, one per cell, row by row (shared, not copied). */
    public CellIndexes(final Dimension dimension, final int[] data) {
        // The caller's array is kept, so writes through data reach it; it must hold
        // dimension.getSize() values.
        this.dimension = dimension;
        this.data = data;
    }

    /**
     * @return the row-major index of the cell
     */
    public static int indexOf(final Cell cell, final Dimension dimension) {
        // Same order as CellIndex.of: with 8 columns, row 1 column 2 gives 1*8+2 = 10.
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }
}
