package assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.locale.LocaleLanguageProvider;

import java.io.File;
import java.util.Locale;

import logging.LogConfig;
import logging.LoggerFactory;

import org.junit.Test;

public class AssetLoaderTest {

    /** The device language picks the bitmap font that has its glyphs; the font ships in the assets. */
    @Test
    public void deviceLanguageChoosesFont() {
        Locale saved = Locale.getDefault();
        try {
            assertFont(Locale.JAPAN, "ja", "font-asian.fnt");
            assertFont(Locale.TRADITIONAL_CHINESE, "zh", "font-asian.fnt");
            assertFont(new Locale("ru", "RU"), "ru", "font-ru.fnt");
            assertFont(new Locale("th"), "th", "font-th.fnt");
            assertFont(Locale.FRANCE, "fr", "font.fnt");
            assertFont(new Locale("pl"), "pl", "font.fnt");
        } finally {
            Locale.setDefault(saved);
        }
    }

    private static void assertFont(Locale device, String language, String font) {
        Locale.setDefault(device);
        assertEquals(language, new LocaleLanguageProvider().getLanguage());
        String path = new AssetLoader(new LoggerFactory(new LogConfig()), null).getFontPath();
        assertEquals(font, path);
        assertTrue(path, new File("src/main/assets/" + path).exists());
    }
}
