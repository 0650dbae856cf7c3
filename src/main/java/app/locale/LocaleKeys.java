package app.locale;

import java.util.Locale;

/** Keys of the "board_common" texts that the menus look up by the device locale. */
public final class LocaleKeys {

    private LocaleKeys() {
    }

    /** The question asked before restoring the purchase and buying the product (one key for every locale). */
    public static String forLocale(Locale locale) {
        // The locale is ignored: every locale, null included, gets this same key.
        return "Would you like to restore previously bought in-app purchases?";
    }
}
