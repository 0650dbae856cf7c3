package app.model;

import com.rensalix.serializable.tile.Coordinate;

import model.PieceType;

/**
 * A piece of a type standing on a cell; id is the board's index for it.
 */
public final class Piece<TYPE extends PieceType, COORD extends Coordinate> {
    public final COORD cell;
    public final TYPE piece;
    public final int id;

    /**
     * No argument is checked: a null cell or piece is stored as given and printed as null by
     * toString.
     */
    public Piece(COORD cell, TYPE piece, int id) {
        this.cell = cell;
        this.piece = piece;
        this.id = id;
    }

    @Override
    public String toString() {
        return "Piece{cell=" + cell + ", piece=" + piece + ", id=" + id + '}';
    }
}
