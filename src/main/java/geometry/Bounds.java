package geometry;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Bounds checks of cells on a board.
 */
public final class Bounds {

    private Bounds() {
    }

    /** Whether the cell lies inside the board's rows and columns. */
    public static boolean contains(final Cell cell, final Dimension dimension) {
        // Delegates to the dimension, so Bounds and Dimension always agree on what is inside.
        return dimension.contains(cell);
    }
}
