/*
 * Shared ColorSet constants for the themes; every set but one lists fixed Palette entries.
 * darkOrangeSet is derived in a static block that converts the base colour to HSV and rebuilds it
 * with a lower value. Static initialisers run in textual order, so that block finishes before
 * orangeSet and the later sets are created.
 */
package theme;

import color.ColorUtils;
import color.Palette;
import util.MathUtils;

public final class ThemeColors {

    public static final ColorSet sandSet = new ColorSet(
            Palette.sand,
            Palette.gold,
            Palette.darkNeutral);

    public static final ColorSet slateBlueSet = new ColorSet(
            Palette.slateBlue,
            Palette.midnightBlue,
            Palette.offWhite);

    public static final ColorSet blueSet = new ColorSet(
            Palette.blue,
            Palette.darkBlue,
            Palette.offWhite);

    /**
     * Same colours as blueSet but kept as a separate instance.
     */
    public static final ColorSet blueAltSet = new ColorSet(
            Palette.blue,
            Palette.darkBlue,
            Palette.offWhite);

    /**
     * Being a blank final, it must be assigned exactly once by the static block below.
     */
    public static final ColorSet darkOrangeSet;

    static {
        // Hue, saturation and value of the base color
        int color = Palette.darkOrange;
        // Unpacks the 8-bit channels. The shift binds tighter than &, so this is (color >> 16) &
        // 0xff, which is bits 16 to 23.
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        int max = Math.max(blue, Math.max(red, green));
        int min = Math.min(blue, Math.min(red, green));
        float hue;
        // Equal channels mean grey, so hue and saturation are zero; this also keeps max 0 (black)
        // out of the division below.
        if (max == min) {
            hue = 0.0f;
        } else {
            float range = max - min;
            float redDistance = (max - red) / range;
            float greenDistance = (max - green) / range;
            float blueDistance = (max - blue) / range;
            // Example (200, 100, 0): the range is 200 and the distances are 0, 0.5 and 1. Red is
            // the max, so hue = (1 - 0.5) / 6 ≈ 0.083.
            hue = (red == max
                    ? blueDistance - greenDistance
                    : green == max
                            ? redDistance + 2.0f - blueDistance
                            : greenDistance + 4.0f - redDistance) / 6.0f;
            // For (200, 0, 100) the raw hue is -0.5 / 6 ≈ -0.083, which wraps to 0.917, so hue
            // stays in [0, 1).
            if (hue < 0.0f) {
                hue += 1.0f;
            }
        }
        float saturation = max == min ? 0.0f : (float) (max - min) / max;
        // For the first example, saturation is 1 and value is 200 / 255 ≈ 0.784; the factor (-10 +
        // 100) / 100 = 0.9 below turns that into about 0.706.
        float value = max / 255.0f;

        // Same hue and saturation, value lowered by 10 percent
        darkOrangeSet = new ColorSet(
                color,
                ColorUtils.hsvToRgb(
                        hue,
                        saturation,
                        MathUtils.clamp((MathUtils.clamp(-10.0f, -100.0f, 100.0f) + 100.0f) * value / 100.0f, 0.0f, 1.0f)),
                Palette.offWhite);
    }

    public static final ColorSet orangeSet = new ColorSet(
            Palette.orange,
            Palette.darkOrange,
            Palette.offWhite);

    public static final ColorSet offWhiteSet = new ColorSet(
            Palette.offWhite,
            Palette.lightGray,
            Palette.darkNeutral);

    public static final ColorSet coralSet = new ColorSet(
            Palette.coral,
            Palette.crimson,
            Palette.offWhite);

}
