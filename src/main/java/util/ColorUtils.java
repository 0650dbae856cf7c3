package util;

import com.badlogic.gdx.graphics.Color;

/**
 * Converts the ARGB colour ints of the palette to libGDX colours.
 */
public final class ColorUtils {
    private ColorUtils() { }

    public static Color toColor(int argb) {
        Color color = new Color();
        // The alpha is the top byte, so 0xFF000000 gives opaque black.
        Color.argb8888ToColor(color, argb);
        return color;
    }

    /**
     * Fails with an IllegalStateException when the condition does not hold.
     */
    public static void check(boolean condition) {
        if (!condition) {
            // Carries no message; only the stack trace shows which check failed.
            throw new IllegalStateException();
        }
    }
}
