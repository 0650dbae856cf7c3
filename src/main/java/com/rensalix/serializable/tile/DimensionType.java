package com.rensalix.serializable.tile;

/**
 * The shape of a board: its number of cells and its coordinates in order.
 */
public interface DimensionType<COORD extends Coordinate> extends Iterable<COORD> {
    /**
     * Number of cells on the board; iterating it lists their coordinates in order.
     */
    int getSize();
}
