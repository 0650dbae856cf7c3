package util;

import com.badlogic.gdx.graphics.Color;

/**
 * Converts the ARGB colour ints of the palette to libGDX colours.
 */
public final class ColorUtils {
    private ColorUtils() { }

    public static Color toColor(int argb) {
        Color color = new Color();
        Color.argb8888ToColor(color, argb);
        return color;
    }
}
