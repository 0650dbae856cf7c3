package app.ads;

import java.util.List;

/** The house ads that may be shown (the game lists none). */
public final class AdProvider {
    public final List<?> items;

    public AdProvider(List<?> items) {
        // Stored as given, not copied; changes to the list show here.
        this.items = items;
    }
}
