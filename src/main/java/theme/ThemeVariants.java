/*
 * Three VariantColors constants. classic and dark return the same three colours, and light differs
 * only in returning sand as its second colour.
 */
package theme;

import color.Palette;

public final class ThemeVariants {

    public static final VariantColors classic = new VariantColors() {

        @Override public int first() {
            return Palette.slateBlue;
        }

        @Override public int second() {
            return Palette.offWhite;
        }

        @Override public int third() {
            return Palette.coral;
        }
    };

    /**
     * A separate instance from classic despite equal values, so reference comparison tells them
     * apart. Themes uses it for light and warm, and uses classic for classic, dark and slate.
     */
    public static final VariantColors dark = new VariantColors() {
        @Override
        public int first() {
            return Palette.slateBlue;
        }

        @Override
        public int second() {
            return Palette.offWhite;
        }

        @Override
        public int third() {
            return Palette.coral;
        }
    };

    public static final VariantColors light = new VariantColors() {
        @Override
        public int first() {
            return Palette.slateBlue;
        }

        @Override
        public int second() {
            return Palette.sand;
        }

        @Override
        public int third() {
            return Palette.coral;
        }
    };
}
