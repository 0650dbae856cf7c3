/*
 * Three shared PieceStyle constants, each returning a fixed pair of Palette colours. Themes uses
 * goldStyle for cool and gold, mintStyle for classic, dark and slate, and violetStyle for light
 * and warm.
 */
package theme;

import color.Palette;

public class PieceStyles {

    public static final PieceStyle goldStyle = new PieceStyle() {
        @Override public int primary() {
            return Palette.gold;
        }

        @Override public int secondary() {
            return Palette.sand;
        }
    };

    public static final PieceStyle mintStyle = new PieceStyle() {
        @Override public int primary() {
            return Palette.lightGray;
        }

        @Override public int secondary() {
            return Palette.offWhite;
        }
    };

    public static final PieceStyle violetStyle = new PieceStyle() {
        @Override public int primary() {
            return Palette.midnightBlue;
        }

        @Override public int secondary() {
            return Palette.slateBlue;
        }
    };
}
