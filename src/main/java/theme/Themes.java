/*
 * Seven ready-made ThemeSpec instances, each an anonymous class whose methods return shared
 * constants, so repeated calls return the same references and allocate nothing. In every theme,
 * primaryColor and secondaryColor return the same set. The holder classes those methods read are
 * initialised on the first method call, not when Themes loads, because the constants are read
 * inside the methods.
 */
package theme;

import graphics.ColorTrio;

public final class Themes {

    /**
     * Differs from darkTheme only in tileStyle, roseStyle here against sandStyle there. Both use
     * the classic variants, sandSet as main colours and blueSet as accent.
     */
    public static final ThemeSpec classicTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.classic;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.sandSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.sandSet;
        }

        // mintStyle gives the same pieces as darkTheme and slateTheme.
        @Override public PieceStyle pieceStyle() {
            return PieceStyles.mintStyle;
        }

        @Override public TileStyle tileStyle() {
            return TileStyles.roseStyle;
        }

        @Override public ColorTrio palette() {
            // offWhitePalette is shared with darkTheme, coolTheme and slateTheme.
            return PlayerPalettes.offWhitePalette;
        }

        @Override public ColorSet accentColor() {
            return ThemeColors.blueSet;
        }
    };

    public static final ThemeSpec darkTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.classic;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.sandSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.sandSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.mintStyle;
        }

        @Override public TileStyle tileStyle() {
            // Uses sandStyle, not sandAltStyle; the two return the same colour but are distinct
            // instances.
            return TileStyles.sandStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.offWhitePalette;
        }

        @Override public ColorSet accentColor() {
            return ThemeColors.blueSet;
        }
    };

    /**
     * Shares its variants, violet pieces, slate-blue palette and darkOrangeSet accent with
     * warmTheme; it differs in main colours and indigo tiles.
     */
    public static final ThemeSpec lightTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.dark;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.slateBlueSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.slateBlueSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.violetStyle;
        }

        @Override public TileStyle tileStyle() {
            // indigoStyle is used by no other theme.
            return TileStyles.indigoStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.slateBluePalette;
        }

        // darkOrangeSet is computed in a static block; the HSV step runs once when ThemeColors loads.
        @Override public ColorSet accentColor() {
            return ThemeColors.darkOrangeSet;
        }
    };

    /**
     * blueAltSet has the same colours as blueSet, so the main colours here match classicTheme's
     * accent while remaining a separate instance.
     */
    public static final ThemeSpec warmTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.dark;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.blueAltSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.blueAltSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.violetStyle;
        }

        @Override public TileStyle tileStyle() {
            // roseStyle tiles, as in classicTheme and slateTheme, where lightTheme uses indigo.
            return TileStyles.roseStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.slateBluePalette;
        }

        @Override public ColorSet accentColor() {
            return ThemeColors.darkOrangeSet;
        }
    };

    /**
     * Uses the light variants and gold pieces with offWhiteSet as main colours.
     */
    public static final ThemeSpec coolTheme = new ThemeSpec() {

        // ThemeVariants.light differs from the other variants only in its sand second colour.
        @Override public VariantColors variants() {
            return ThemeVariants.light;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.offWhiteSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.offWhiteSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.goldStyle;
        }

        @Override public TileStyle tileStyle() {
            return TileStyles.sandAltStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.offWhitePalette;
        }

        @Override public ColorSet accentColor() {
            // coralSet is the accent only in coolTheme and goldTheme.
            return ThemeColors.coralSet;
        }
    };

    /**
     * Same as coolTheme apart from main colours and the sand palette.
     */
    public static final ThemeSpec goldTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.light;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.orangeSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.orangeSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.goldStyle;
        }

        @Override public TileStyle tileStyle() {
            return TileStyles.sandAltStyle;
        }

        @Override public ColorTrio palette() {
            // sandPalette appears in no other theme.
            return PlayerPalettes.sandPalette;
        }

        @Override public ColorSet accentColor() {
            return ThemeColors.coralSet;
        }
    };

    /**
     * Reuses sandSet as the accent, the only theme whose accent matches another theme's main set.
     */
    public static final ThemeSpec slateTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.classic;
        }

        // Apart from slateBlueSet as main colours and sandSet as accent, every choice matches
        // classicTheme.
        @Override public ColorSet primaryColor() {
            return ThemeColors.slateBlueSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.slateBlueSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.mintStyle;
        }

        @Override public TileStyle tileStyle() {
            return TileStyles.roseStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.offWhitePalette;
        }

        @Override public ColorSet accentColor() {
            return ThemeColors.sandSet;
        }
    };
}
