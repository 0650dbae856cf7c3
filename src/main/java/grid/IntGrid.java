/*
 * Holds one int per cell of a dimension in a flat array sized by getSize; the copy constructor
 * clones the array, so changing a copy leaves its source alone.
 */
package grid;

import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

/**
 * One int per cell of a dimension, indexed by geometry.CellIndex.
 */
public final class IntGrid {
    public final Dimension dimension;
    public final int[] values;

    public IntGrid(Dimension dimension, int initialValue) {
        this.dimension = dimension;
        this.values = new int[dimension.getSize()];
        // A new int array starts at zero, so this fill is what sets every cell to initialValue.
        fill(initialValue);
    }

    public IntGrid(IntGrid source) {
        this.dimension = source.dimension;
        this.values = source.values.clone();
    }

    public void fill(int value) {
        Arrays.fill(values, value);
    }
}
