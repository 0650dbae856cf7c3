/*
 * Consumer that ignores the navigator it is given; every kind takes the default branch. That
 * branch loads the store's "choices" preferences, reads the saved item name under the store's key,
 * and applies the matching item.
 */
package app.tasks;

import java.util.function.Consumer;

import app.menu2.PieceSetItem;
import app.menu2.PreferenceStore;

/**
 * Runs, once the navigator is there, the refresh selected by kind; 7 opens a PreferenceStore's
 * preferences and makes the saved item (or the first one) its current item.
 */
public final class ScreenRefreshTask implements Consumer<Object> {

    public final Object payload;
    public final int kind;

    public ScreenRefreshTask(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void accept(Object navigator) {
        switch (kind) {
            default: {
                final PreferenceStore<PieceSetItem> store = (PreferenceStore<PieceSetItem>) payload;
                store.preferences = store.storage.getPreferences("choices");
                final String saved = store.preferences.getString(store.getPreferenceKey(), null);
                PieceSetItem chosen = null;
                for (final PieceSetItem item : store.getItems()) {
                    // The first item is the fallback, and the item whose name equals the saved one
                    // replaces it. For items A, B, C and saved "B", chosen becomes A, then B, and
                    // the loop stops. With no saved name, equals is false for every item, so A
                    // stays.
                    if (chosen == null || item.getName().equals(saved)) {
                        chosen = item;
                    }
                    if (item.getName().equals(saved)) {
                        break;
                    }
                }
                // With no items, current and the applied value stay as they were.
                if (chosen != null) {
                    store.current = chosen;
                    store.applyValue(chosen);
                }
                break;
            }
        }
    }
}
