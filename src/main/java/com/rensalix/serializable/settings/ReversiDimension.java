/*
 * Square Reversi board sizes; each constant keeps one side length and toDimension turns it into an
 * equal rows-by-columns Dimension.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

/**
 * The square board sizes offered for Reversi.
 */
public enum ReversiDimension {
    DIMENSION_6(6),
    DIMENSION_8(8),
    DIMENSION_10(10);

    private final int size;

    ReversiDimension(int size) {
        this.size = size;
    }

    public Dimension toDimension() {
        return Dimension.of(size, size);
    }
}
