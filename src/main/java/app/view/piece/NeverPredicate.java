/*
 * Predicate that rejects every piece, so PieceImage leaves every piece unrotated.
 */
package app.view.piece;

import model.PieceType;

public class NeverPredicate<TYPE extends PieceType>
    implements
    PiecePredicate<TYPE>

{

    @Override
    public boolean test(TYPE piece) {
        return false;
    }

}
