/*
 * Checks theme and brightness colour maths one channel at a time on packed ARGB ints, allowing a
 * difference of 1 for rounding.
 */
package theme;

import static org.junit.Assert.assertEquals;

import color.ColorUtils;
import color.Palette;

import org.junit.Test;

public class ThemeColorsTest {

    private static int channel(int rgb, int shift) {
        // Shift binds tighter than &, so the value is shifted and then masked. Shifts 0, 8 and 16
        // pick the three low bytes; the alpha byte is never checked.
        return rgb >> shift & 0xff;
    }

    @Test
    public void lightThemeAccentShadeIsPeachTenPercentDarker() {
        ColorSet accent = Themes.lightTheme.accentColor();
        assertEquals(Palette.darkOrange, accent.color);
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(channel(Palette.darkOrange, shift) * 0.9, channel(accent.shadeColor, shift), 1.0);
        }
        assertEquals(Palette.offWhite, accent.textColor);
    }

    @Test
    public void brighteningScalesEveryChannelAndClamps() {
        int brighter = ColorUtils.adjustBrightness(Palette.sand, 10f);
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(Math.min(255, (int) (channel(Palette.sand, shift) * 1.1f)), channel(brighter, shift), 1.0);
        }
        // Each 0xc0 channel (192) is pushed past 255 and clamped there, while the alpha byte stays
        // 0xff, giving opaque white.
        assertEquals(0xffffffff, ColorUtils.adjustBrightness(0xffc0c0c0, 100f));
    }
}
