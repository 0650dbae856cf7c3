/*
 * Stores one value per cell in a list sized to the board; get and put find a cell's slot through
 * CellIndexes.indexOf.
 */
package cells;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import indexing.CellIndexes;

/**
 * One value per cell of a board
 */
public final class CellMap {

    public final Dimension dimension;

    public final List<Object> values;

    public CellMap(final Dimension dimension) {
        this.dimension = dimension;
        // Filling the list with nulls lets set reach every slot; an empty list would make set
        // throw, and an unset cell reads as null.
        this.values = new ArrayList<>(Collections.nCopies(dimension.getSize(), null));
    }

    public Object get(final Cell cell) {
        return values.get(CellIndexes.indexOf(cell, dimension));
    }

    public void put(final Cell cell, final Object value) {
        values.set(CellIndexes.indexOf(cell, dimension), value);
    }
}
