/*
 * Contract that maps one DimensionFraction padding factor to another.
 */
package app.menu2;

import app.board.geometry.DimensionFraction;

public interface ValueTransformer {

    DimensionFraction transform(DimensionFraction paddingFactor);

}
