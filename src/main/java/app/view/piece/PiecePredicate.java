/*
 * Test on a piece; PieceImage turns a piece by 180 degrees when it passes.
 */
package app.view.piece;

import model.PieceType;

public interface PiecePredicate<TYPE extends PieceType> {
    boolean test(TYPE piece);
}
