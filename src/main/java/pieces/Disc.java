package pieces;

import model.PieceType;

/**
 * A Connect Four disc: the piece type of the drop animation's board.
 */
public interface Disc extends PieceType {
}
