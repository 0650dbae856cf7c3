package graphics;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Sizes bitmap fonts and makes copies that can be sized on their own.
 */
public final class FontUtils {
    private FontUtils() { }

    public static void scaleFont(BitmapFont font, float scale) {
        // Scales the font's data, so every font sharing that data is rescaled too; copyFont avoids
        // that.
        font.getData().setScale(scale);
    }

    /** A font on the same glyph pages with its own data, so its scale is its own. */
    public static BitmapFont copyFont(BitmapFont font) {
        BitmapFont.BitmapFontData data = font.getData();
        // Re-reads the font file for fresh data but reuses the loaded glyph regions, so no new
        // texture is loaded.
        return new BitmapFont(new BitmapFont.BitmapFontData(data.fontFile, data.flipped), font.getRegions(), font.usesIntegerPositions());
    }
}
