/*
 * Each theme supplies piece and tile styles, three colour sets, variant colours and a palette.
 */
package theme;

import graphics.ColorTrio;

public interface ThemeSpec {

    PieceStyle pieceStyle();

    TileStyle tileStyle();

    ColorSet primaryColor();

    ColorSet secondaryColor();

    ColorSet accentColor();

    VariantColors variants();

    ColorTrio palette();
}
