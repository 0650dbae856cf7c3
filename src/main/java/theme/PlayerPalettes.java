package theme;

import color.Palette;
import graphics.ColorTrio;

public class PlayerPalettes {

    /**
     * Three-colour player palettes chosen per theme.
     */
    public static final ColorTrio rosePalette = new ColorTrio(
            Palette.rose,
            Palette.darkNeutral,
            Palette.mint);

    public static final ColorTrio indigoPalette = new ColorTrio(
            Palette.indigo,
            Palette.sky,
            Palette.violet);

    public static final ColorTrio sandPalette = new ColorTrio(
            Palette.sand,
            Palette.slate,
            Palette.gold);
}
