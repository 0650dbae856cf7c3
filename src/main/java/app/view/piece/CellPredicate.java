package app.view.piece;

import model.PieceType;

/**
 * Decides per piece whether its image is drawn rotated.
 */
public interface CellPredicate<TYPE extends PieceType> {
    boolean test(TYPE cell);
}
