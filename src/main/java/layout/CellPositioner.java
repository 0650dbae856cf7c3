package layout;

import indexing.CellIndexes;

/** Places cells by their index on the board. */
public final class CellPositioner {
    public final CellIndexes indexes;

    /**
     * Keeps a reference to the given indexes, not a copy.
     */
    public CellPositioner(CellIndexes indexes) {
        this.indexes = indexes;
    }
}
