package theme;

import color.Palette;
import graphics.ColorTrio;

public class PlayerPalettes {

    /**
     * Three-colour player palettes chosen per theme.
     */
    public static final ColorTrio warmPalette = new ColorTrio(
            Palette.offWhite,
            Palette.darkNeutral,
            Palette.lightGray);

    public static final ColorTrio coolPalette = new ColorTrio(
            Palette.slateBlue,
            Palette.darkBlue,
            Palette.midnightBlue);

    public static final ColorTrio neutralPalette = new ColorTrio(
            Palette.sand,
            Palette.slate,
            Palette.gold);
}
