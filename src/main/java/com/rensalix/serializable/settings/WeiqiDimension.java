package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

/**
 * The square board sizes offered for Go.
 */
public enum WeiqiDimension {
    DIMENSION_4(4),
    DIMENSION_5(5),
    DIMENSION_7(7),
    DIMENSION_9(9),
    DIMENSION_13(13),
    DIMENSION_15(15),
    DIMENSION_19(19);

    private final int size;

    WeiqiDimension(int size) {
        this.size = size;
    }

    /**
     * Always square: DIMENSION_19 gives a 19 by 19 board.
     */
    public Dimension toDimension() {
        return Dimension.of(size, size);
    }

    /**
     * The size matching the dimension, or null when none does.
     */
    public static WeiqiDimension fromDimension(Dimension dimension) {
        // Compares by Dimension.equals, so a non-square or unlisted size, such as 6 by 6, gives
        // null.
        for (WeiqiDimension value : values()) {
            if (value.toDimension().equals(dimension)) {
                return value;
            }
        }
        return null;
    }
}
