package theme;

import color.Palette;
import graphics.ColorTrio;

public class PlayerPalettes {

    /**
     * Three-colour player palettes chosen per theme.
     */
    public static final ColorTrio warmPalette = new ColorTrio(
            Palette.rose,
            Palette.darkNeutral,
            Palette.mint);

    public static final ColorTrio coolPalette = new ColorTrio(
            Palette.indigo,
            Palette.sky,
            Palette.violet);

    public static final ColorTrio neutralPalette = new ColorTrio(
            Palette.sand,
            Palette.slate,
            Palette.gold);
}
