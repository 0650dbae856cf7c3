/*
 * Tells whether a cell lies on a board, leaving the bounds test to the board's Dimension.
 */
package app.geometry;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Cell checks against a board's size.
 */
public final class Cells {
    private Cells() {
    }

    public static boolean isWithin(Cell cell, Dimension dimension) {
        return dimension.contains(cell);
    }
}
