package app.locale;

/**
 * Provides current language code.
 */
public interface LanguageSource {
    /**
     * Returns the current language code.
     */
    String getLanguage();
}
