/*
 * Describes a rows-by-columns board, tests whether a cell falls on it and walks its cells in
 * row-major order; two dimensions with the same counts are equal and hash alike, so they can be
 * compared or used as map keys.
 */
package com.rensalix.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A board of rows by columns; iterates its cells row by row from row 0, column 0.
 */
public final class Dimension implements DimensionType<Cell> {
    private int numberOfRows;
    private int numberOfColumns;

    private Dimension() {
    }

    private Dimension(int numberOfRows, int numberOfColumns) {
        this.numberOfRows = numberOfRows;
        this.numberOfColumns = numberOfColumns;
    }

    public static Dimension of(int numberOfRows, int numberOfColumns) {
        return new Dimension(numberOfRows, numberOfColumns);
    }

    public int getNumberOfRows() {
        return numberOfRows;
    }

    public int getNumberOfColumns() {
        return numberOfColumns;
    }

    @Override
    public int getSize() {
        return numberOfRows * numberOfColumns;
    }

    /**
     * Bounds are half-open: on a 6 by 8 board, rows 0 to 5 and columns 0 to 7 are inside, so
     * Cell.of(6, 0) is outside.
     */
    public boolean contains(Cell cell) {
        return cell.getRow() >= 0 && cell.getRow() < numberOfRows
                && cell.getColumn() >= 0 && cell.getColumn() < numberOfColumns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            private int index;

            @Override
            public boolean hasNext() {
                // A board with zero rows or zero columns has size 0 and yields no cells, so next
                // never divides by a zero column count.
                return index < getSize();
            }

            @Override
            public Cell next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The flat index splits into row and column: with 8 columns, index 10 gives row 1,
                // column 2.
                Cell cell = Cell.of(index / numberOfColumns, index % numberOfColumns);
                index++;
                return cell;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Dimension that = (Dimension) o;
        return numberOfRows == that.numberOfRows && numberOfColumns == that.numberOfColumns;
    }

    @Override
    public int hashCode() {
        return 31 * numberOfRows + numberOfColumns;
    }

    @Override
    public String toString() {
        return "Dimension{numberOfRows=" + numberOfRows + ", numberOfColumns=" + numberOfColumns + '}';
    }
}
