package app.view.piece;

import javax.inject.Provider;

import model.PieceType;

/**
 * Supplies a filter that never rotates pieces; a new instance per call.
 */
public final class CellPredicateProvider<TYPE extends PieceType>
    implements
    Provider

{

    @Override
    public Object get() {
        return new NeverPredicate<TYPE>();
    }

    public static final class CellPredicateProviderHolder {
        public static final CellPredicateProvider INSTANCE
            = new CellPredicateProvider<>();
    }

}
