package app.text;

/**
 * The app's numbered texts. Their table is not part of this source, so a text is known here only
 * by its number: get gives the number itself, as the key of the text.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * No lookup happens here. get(12) gives "12".
     */
    public static String get(int index) {
        return String.valueOf(index);
    }

    /** The text of the number (MoreAppsPanel's name for get). */
    public static String of(int index) {
        return get(index);
    }

    /** The icon font's code point of an icon; icons are numbered by their code points. */
    public static int codePoint(int icon) {
        // The icon number is returned unchanged.
        return icon;
    }
}
