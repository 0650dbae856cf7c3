/*
 * Supplies a new NeverPredicate on each get, so pieces stay unrotated; the holder keeps one shared
 * provider.
 */
package app.view.piece;

import javax.inject.Provider;

import model.PieceType;

public final class PiecePredicateProvider<TYPE extends PieceType>
    implements
    Provider

{

    @Override
    public Object get() {
        return new NeverPredicate<TYPE>();
    }

    public static final class PiecePredicateProviderHolder {
        public static final PiecePredicateProvider INSTANCE
            = new PiecePredicateProvider<>();
    }

}
