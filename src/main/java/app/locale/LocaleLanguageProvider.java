/*
 * Gives the default locale's language code, lower-cased under English rules so casing does not
 * depend on locale.
 */
package app.locale;

import java.util.Locale;

public class LocaleLanguageProvider
    implements
    LanguageSource
{
    public LocaleLanguageProvider( ) { }

    @Override
    public String getLanguage() {
        return Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH);
    }
}
