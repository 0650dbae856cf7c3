package model;

/**
 * A kind of piece on a board; index() is its number in the board's int storage.
 */
public interface PieceType {
    int index();
}
