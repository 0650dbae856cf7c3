/*
 * Three ColorTrio constants built once at class initialisation. Themes returns offWhitePalette
 * from four themes, slateBluePalette from light and warm, and sandPalette from gold.
 */
package theme;

import color.Palette;
import graphics.ColorTrio;

public class PlayerPalettes {

    public static final ColorTrio offWhitePalette = new ColorTrio(
            Palette.offWhite,
            Palette.darkNeutral,
            Palette.lightGray);

    public static final ColorTrio slateBluePalette = new ColorTrio(
            Palette.slateBlue,
            Palette.darkBlue,
            Palette.midnightBlue);

    public static final ColorTrio sandPalette = new ColorTrio(
            Palette.sand,
            Palette.slate,
            Palette.gold);
}
