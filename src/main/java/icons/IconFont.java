package icons;

import app.text.Strings;

/**
 * The icon font: each icon is drawn as one character of the font.
 */
public final class IconFont {

    private IconFont() {
    }

    /** The text that draws the numbered icon (the same character WidgetFactory.createIconButton draws). */
    public static String glyph(final int icon) {
        // The cast to char keeps only the low 16 bits, so code points above 0xFFFF do not survive.
        return Character.toString((char) Strings.codePoint(icon));
    }
}
