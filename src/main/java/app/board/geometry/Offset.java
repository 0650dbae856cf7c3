/*
 * Immutable row and column step on the board grid. of() hands out shared instances built once by
 * the static block, and creates a new object for any other step, so equality goes by value.
 */
package app.board.geometry;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

public final class Offset {

    /**
     * Components from -50 to 50 are cached, which gives a 101 by 101 table.
     */
    private static final int CACHE_LEVEL = 50;
    private static final int CACHE_SIZE = 2 * CACHE_LEVEL + 1;

    public static final Offset[][] CACHE = new Offset[CACHE_SIZE][CACHE_SIZE];

    static {
        for (int i = -CACHE_LEVEL; i <= CACHE_LEVEL; i++) {
            for (int j = -CACHE_LEVEL; j <= CACHE_LEVEL; j++) {
                // Each component is shifted by 50 to index the table, e.g. (-1, 1) is stored at
                // [49][51].
                CACHE[i + CACHE_LEVEL][j + CACHE_LEVEL] = new Offset(i, j);
            }
        }
    }

    public final int row;
    public final int column;

    public Offset(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Offset of(int row, int column) {
        // Outside the cached range, e.g. row 51, a fresh object comes back, so compare offsets
        // with equals, not ==.
        if (row < -CACHE_LEVEL || column < -CACHE_LEVEL || row > CACHE_LEVEL || column > CACHE_LEVEL) {
            return new Offset(row, column);
        }

        return CACHE[row + CACHE_LEVEL][column + CACHE_LEVEL];
    }

    /**
     * Because the cached range is symmetric, negating a cached offset also returns a cached
     * instance.
     */
    public Offset negate( ) {
        return of(-this.row, -this.column);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Offset offset = (Offset) o;

        if (row != offset.row) return false;
        return column == offset.column;

    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { row, column });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("dRow", row);
        helper.add("dColumn", column);
        return helper.toString();
    }

}
