/*
 * Four TileStyle constants, each returning one Palette colour. sandStyle and sandAltStyle give the
 * same colour as separate instances; darkTheme uses the first, while coolTheme and goldTheme use
 * the second.
 */
package theme;

import color.Palette;

public class TileStyles {

    public static final TileStyle roseStyle = new TileStyle() {
        @Override public int color() {
            return Palette.offWhite;
        }
    };

    public static final TileStyle sandStyle = new TileStyle() {
        @Override public int color() {
            return Palette.sand;
        }
    };

    public static final TileStyle indigoStyle = new TileStyle() {
        @Override public int color() {
            return Palette.slateBlue;
        }
    };

    public static final TileStyle sandAltStyle = new TileStyle() {
        @Override public int color() {
            return Palette.sand;
        }
    };
}
