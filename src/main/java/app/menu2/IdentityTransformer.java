/*
 * Returns the given DimensionFraction unchanged, the very same object.
 */
package app.menu2;

import app.board.geometry.DimensionFraction;

public class IdentityTransformer implements ValueTransformer {
    @Override
    public DimensionFraction transform(DimensionFraction dimen) {
        return dimen;
    }
}
