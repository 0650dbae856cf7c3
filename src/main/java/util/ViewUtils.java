package util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

import layout.Size;

/**
 * Helpers for placing actors and formatting what they show
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static Size sizeOf(final Actor actor) {
        return new Size(actor.getWidth(), actor.getHeight());
    }

    public static void resize(final Actor actor, final Size size) {
        actor.setSize(size.width, size.height);
    }

    public static void placeAt(final Actor actor, final float x, final float y) {
        actor.setPosition(x, y);
    }

    /**
     * @return the text cut to at most the given number of characters
     */
    public static String truncate(final String text, final int length) {
        // A null text throws a NullPointerException; a negative length throws on substring.
        return text.length() <= length ? text : text.substring(0, length);
    }

    /**
     * @return the seconds as minutes and seconds, 75 as "01:15"
     */
    public static String formatTime(final int seconds) {
        // Minutes are not capped: 6000 gives "100:00"; -75 gives "-1:-15".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * @return the number in the given radix
     */
    public static String formatNumber(final int number, final int radix) {
        // Integer.toString falls back to radix 10 outside 2 to 36.
        return Integer.toString(number, radix);
    }

    public static void log(final String message) {
        // Gdx.app is null before libGDX starts; the message is then dropped.
        if (Gdx.app != null) {
            Gdx.app.log("ViewUtils", message);
        }
    }
}
