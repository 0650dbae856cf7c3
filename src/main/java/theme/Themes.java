package theme;

import graphics.ColorTrio;

public final class Themes {

    /**
     * Each theme only points at shared static styles, so edits to a style affect every theme using
     * it.
     */
    public static final ThemeSpec classicTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.classic;
        }

        // Primary and secondary return the same set in every theme here.
        @Override public ColorSet primaryColor() {
            return ThemeColors.redSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.redSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.mintStyle;
        }

        @Override public TileStyle tileStyle() {
            return TileStyles.roseStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.warmPalette;
        }

        @Override public ColorSet accentColor() {
            return ThemeColors.greenSet;
        }
    };

    /**
     * Differs from classicTheme only in the tile style.
     */
    public static final ThemeSpec darkTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.classic;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.redSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.redSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.mintStyle;
        }

        @Override public TileStyle tileStyle() {
            return TileStyles.sandStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.warmPalette;
        }

        @Override public ColorSet accentColor() {
            return ThemeColors.greenSet;
        }
    };

    /**
     * Uses the dark variants even though it is named light.
     */
    public static final ThemeSpec lightTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.dark;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.blueSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.blueSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.violetStyle;
        }

        @Override public TileStyle tileStyle() {
            return TileStyles.indigoStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.coolPalette;
        }

        // warmSet is computed in a static block; the HSV step runs once when ThemeColors loads.
        @Override public ColorSet accentColor() {
            return ThemeColors.warmSet;
        }
    };

    public static final ThemeSpec warmTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.dark;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.mutedSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.mutedSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.violetStyle;
        }

        @Override public TileStyle tileStyle() {
            return TileStyles.roseStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.coolPalette;
        }

        @Override public ColorSet accentColor() {
            return ThemeColors.warmSet;
        }
    };

    /**
     * Uses the light variants and gold pieces with goldSet as main colours.
     */
    public static final ThemeSpec coolTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.light;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.goldSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.goldSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.goldStyle;
        }

        @Override public TileStyle tileStyle() {
            return TileStyles.sandAltStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.warmPalette;
        }

        @Override public ColorSet accentColor() {
            return ThemeColors.slateSet;
        }
    };

    /**
     * Same as coolTheme apart from main colours and the neutral palette.
     */
    public static final ThemeSpec goldTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.light;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.coolSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.coolSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.goldStyle;
        }

        @Override public TileStyle tileStyle() {
            return TileStyles.sandAltStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.neutralPalette;
        }

        @Override public ColorSet accentColor() {
            return ThemeColors.slateSet;
        }
    };

    /**
     * Reuses redSet as the accent, the only theme whose accent matches another theme's main set.
     */
    public static final ThemeSpec slateTheme = new ThemeSpec() {

        @Override public VariantColors variants() {
            return ThemeVariants.classic;
        }

        @Override public ColorSet primaryColor() {
            return ThemeColors.blueSet;
        }

        @Override public ColorSet secondaryColor() {
            return ThemeColors.blueSet;
        }

        @Override public PieceStyle pieceStyle() {
            return PieceStyles.mintStyle;
        }

        @Override public TileStyle tileStyle() {
            return TileStyles.roseStyle;
        }

        @Override public ColorTrio palette() {
            return PlayerPalettes.warmPalette;
        }

        @Override public ColorSet accentColor() {
            return ThemeColors.redSet;
        }
    };
}
