package promo;

import java.util.Locale;

import platform.Platform;

/** Picks the app to promote on a store: the first of the catalog's entries for it, in the device's locale. */
public final class PromotionSelector {
    public final Locale locale;

    public PromotionSelector(Locale locale) {
        this.locale = locale;
    }

    public PromotionInfo select(PromotionCatalog catalog, Platform platform) {
        // The first match wins, so catalog order decides between several entries for one platform.
        for (PromotionCatalog.Entry entry : catalog.entries) {
            if (entry.platform == platform) {
                return new PromotionInfo(true, entry.app, locale);
            }
        }
        // No entry for the platform: unavailable and with no app, but still in the selector's
        // locale.
        return new PromotionInfo(false, null, locale);
    }
}
