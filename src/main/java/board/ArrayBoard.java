package board;

import app.keys.EnumKey;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import geometry.CellIndex;

import grid.IntGrid;

import model.PieceType;

/**
 * Pieces stored as their index (-1 for empty), with the move number at which each was placed.
 */
public final class ArrayBoard<TYPE extends PieceType> extends GridBoardState<TYPE> implements MutableBoard<TYPE> {
    /**
     * Marks both an empty cell in pieces and an unplayed cell in moveOrders.
     */
    public static final int EMPTY = -1;

    public final IntGrid pieces;
    public final IntGrid moveOrders;
    public final EnumKey<TYPE> pieceKey;
    public int moveNumber;

    public ArrayBoard(EnumKey<TYPE> pieceKey, Dimension dimension) {
        // A fresh board: every cell empty, no move order set, counter at zero.
        this(new IntGrid(dimension, EMPTY), new IntGrid(dimension, EMPTY), pieceKey, 0);
    }

    public ArrayBoard(IntGrid pieces, IntGrid moveOrders, EnumKey<TYPE> pieceKey, int moveNumber) {
        // A piece is known by its place in the order of play.
        super(new indexing.CellIndexes(moveOrders.dimension, moveOrders.values));
        this.pieces = pieces;
        this.moveOrders = moveOrders;
        this.pieceKey = pieceKey;
        this.moveNumber = moveNumber;
    }

    @Override
    public Dimension getDimension() {
        return pieces.dimension;
    }

    @Override
    public boolean isEmpty(Cell cell) {
        // No bounds check here; use isAvailable when the cell may lie off the board.
        return pieces.values[CellIndex.of(cell, pieces.dimension)] == EMPTY;
    }

    /**
     * True when the cell is on the board and holds no piece.
     */
    public boolean isAvailable(Cell cell) {
        // The bounds check comes first so isEmpty is never asked about a cell off the board.
        return pieces.dimension.contains(cell) && isEmpty(cell);
    }

    @Override
    public TYPE pieceAt(Cell cell) {
        int value = pieces.values[CellIndex.of(cell, pieces.dimension)];
        return value == EMPTY ? null : pieceKey.fromIndex(value);
    }

    /**
     * Removes the last placed piece, so the move counter steps back with it.
     */
    @Override
    public void removePiece(Cell cell) {
        // Pass only the most recently placed cell: the counter steps back by one whatever cell is
        // given.
        int index = CellIndex.of(cell, pieces.dimension);
        pieces.values[index] = EMPTY;
        moveOrders.values[index] = EMPTY;
        moveNumber--;
    }
}
