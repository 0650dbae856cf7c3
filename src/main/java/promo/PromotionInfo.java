package promo;

import java.util.Locale;

/**
 * The app chosen for the install promotion (or none: available is false), and the locale its
 * texts are in.
 */
public final class PromotionInfo {
    public final boolean available;
    /**
     * The selector passes null here when available is false, so check available before reading
     * this.
     */
    public final App app;
    public final Locale locale;

    public PromotionInfo(boolean available, App app, Locale locale) {
        this.available = available;
        this.app = app;
        this.locale = locale;
    }

    /** The store's name as shown in the dialog. */
    public static String getStoreName(Locale locale) {
        // Returns the same name for every locale; the locale argument is not used.
        return "Google Play";
    }

    /** A promoted app: its image asset, its title and its package name. */
    public static final class App {
        public final String imageAsset;
        public final String title;
        public final String packageName;

        public App(String imageAsset, String title, String packageName) {
            this.imageAsset = imageAsset;
            this.title = title;
            this.packageName = packageName;
        }
    }
}
