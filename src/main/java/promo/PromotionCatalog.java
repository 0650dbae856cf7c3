package promo;

import java.util.Arrays;
import java.util.List;

import platform.Platform;

/** The apps that the install promotion may advertise, each on the platform whose store has it. */
public final class PromotionCatalog {
    public final List<Entry> entries;

    public PromotionCatalog(Entry... entries) {
        // Arrays.asList gives a fixed-size list backed by the array. Entry order matters, because
        // the selector takes the first match.
        this.entries = Arrays.asList(entries);
    }

    /** One promotable app and the store platform it is published on. */
    public static final class Entry {
        public final Platform platform;
        public final PromotionInfo.App app;

        public Entry(Platform platform, PromotionInfo.App app) {
            this.platform = platform;
            this.app = app;
        }
    }
}
