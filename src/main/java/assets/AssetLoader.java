package assets;

import app.locale.SupportedLanguages;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import logging.Logger;
import logging.LoggerFactory;

/**
 * The fonts and text bundles of the device language (filled by ActionRunner kind 5), and the
 * fetching of assets by name.
 */
public final class AssetLoader {
    public final Logger logger;
    public final AssetManager assets;
    public final LocaleConfig localeConfig;
    public final Map<String, I18NBundle> bundles = new HashMap<>();
    public BitmapFont mainFont;
    public BitmapFont mediumFont;
    public BitmapFont smallFont;
    public BitmapFont iconFont;

    public AssetLoader(LoggerFactory loggerFactory, AssetManager assets) {
        this.logger = loggerFactory.getLogger(AssetLoader.class);
        this.assets = assets;
        // The locale is read once, at construction, so a later change of the device language is
        // not picked up. Only board_common is listed.
        this.localeConfig = new LocaleConfig(Locale.getDefault(), new BundleSet(Arrays.asList("board_common")));
    }

    /** The bitmap font that has the glyphs of the device language. */
    public String getFontPath() {
        String language = localeConfig.locale.getLanguage();
        // This is checked before OTHER_CODES, so a code in both sets gets the shared Asian font.
        if (SupportedLanguages.ASIAN_CODES.contains(language)) {
            return "font-asian.fnt";
        }
        // A language xx in OTHER_CODES gives font-xx.fnt. Any language in neither set gets
        // font.fnt.
        return SupportedLanguages.OTHER_CODES.contains(language) ? "font-" + language + ".fnt" : "font.fnt";
    }

    public String getString(String bundle, String key) {
        // A bundle that is not in the map gives null here, and the get call then throws a
        // NullPointerException.
        return bundles.get(bundle).get(key);
    }

    /** The board screen's names for getString. */
    public String get(String bundle, String key) {
        return getString(bundle, key);
    }

    public String translate(String bundle, String key) {
        return getString(bundle, key);
    }

    public BitmapFont titleFont() {
        return mainFont;
    }

    public BitmapFont defaultFont() {
        return mainFont;
    }

    public BitmapFont regularFont() {
        return mediumFont;
    }

    /** The large font (the more-apps title): the title font. */
    public BitmapFont large() {
        return titleFont();
    }

    /** The font of body text (the profile's labels): the regular font. */
    public BitmapFont bodyFont() {
        return regularFont();
    }

    public BitmapFont smallFont() {
        return smallFont;
    }

    public BitmapFont getPrimaryFont() {
        return mainFont;
    }

    public BitmapFont getSecondaryFont() {
        return mediumFont;
    }

    public static <T> T load(Logger logger, AssetManager assets, String path, Class<T> type) {
        // Without smoothing, textures keep the filter they were loaded with.
        return load(logger, assets, path, type, false);
    }

    /**
     * Returns the asset, loading it now if it is not loaded yet; null (logged) when no such file
     * exists. Smooth textures get linear filtering.
     */
    public static <T> T load(Logger logger, AssetManager assets, String path, Class<T> type, boolean smooth) {
        if (!assets.isLoaded(path, type)) {
            // The file is checked first, so a missing file is logged and gives null instead of
            // making the manager fail to load.
            if (!assets.getFileHandleResolver().resolve(path).exists()) {
                logger.error("Asset %s does not exist", path);
                return null;
            }
            assets.load(path, type);
            // finishLoadingAsset blocks until this asset is loaded, so the load is synchronous.
            assets.finishLoadingAsset(path);
        }
        T asset = assets.get(path, type);
        // The filter is set on every smooth call, also for a texture that is already loaded and
        // shared with other users.
        if (smooth && asset instanceof Texture) {
            ((Texture) asset).setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
        return asset;
    }

    public static final class LocaleConfig {
        public final Locale locale;
        public final BundleSet bundleSet;

        public LocaleConfig(Locale locale, BundleSet bundleSet) {
            this.locale = locale;
            this.bundleSet = bundleSet;
        }
    }

    public static final class BundleSet {
        public final List<String> paths;

        public BundleSet(List<String> paths) {
            this.paths = paths;
        }
    }
}
