package com.rensalix.serializable.tile;

/**
 * A row and column on a rectangular board; row 0 is the bottom row.
 */
public final class Cell implements Coordinate {
    private int row;
    private int column;

    private Cell() {
    }

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        // Makes a new instance on each call, so compare cells with equals, never ==.
        return new Cell(row, column);
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /**
     * The neighbouring cell one step in the direction; it may lie outside the board.
     */
    public Cell apply(app.board.geometry.Direction direction) {
        return of(row + direction.offset.row, column + direction.offset.column);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Cell cell = (Cell) o;
        return row == cell.row && column == cell.column;
    }

    @Override
    public int hashCode() {
        // Example: row 1 column 2 gives 33, as does row 0 column 33, so hashes of different cells
        // may collide.
        return 31 * row + column;
    }

    @Override
    public String toString() {
        return "Cell{row=" + row + ", column=" + column + '}';
    }
}
