package theme;

import android.support.v4.media.session.b_2;
import graphics.ColorTrio;

/**
 * Every theme supplies all seven parts; none may be left unset.
 */
public interface ThemeSpec {

    PieceStyle pieceStyle();

    TileStyle tileStyle();

    b_2 primaryColor();

    b_2 secondaryColor();

    b_2 accentColor();

    VariantColors variants();

    ColorTrio palette();
}
