package board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import indexing.CellIndexes;

/**
 * A board state on a grid of cells; indices holds, for each cell, the number under which the
 * piece on it is known (its place in the order of play)
 */
public abstract class GridBoardState<TYPE> implements BoardState<TYPE, Cell, Dimension> {

    public final CellIndexes indices;

    /**
     * Makes fresh indices for the dimension; nothing is shared with the caller.
     */
    protected GridBoardState(final Dimension dimension) {
        this.indices = new CellIndexes(dimension);
    }

    /**
     * Keeps the given indices by reference, so the caller's changes show here.
     */
    protected GridBoardState(final CellIndexes indices) {
        this.indices = indices;
    }
}
