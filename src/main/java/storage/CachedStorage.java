package storage;

import com.badlogic.gdx.Preferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens each named preferences file once through the wrapped storage and hands out the same
 * instance afterwards.
 */
public class CachedStorage<S extends Storage> implements Storage {

    public final S storage;

    public final Map<String, Preferences> opened = new HashMap<>();

    public CachedStorage(final S storage) {
        this.storage = storage;
    }

    /**
     * Synchronized so two threads asking for one name get the same instance.
     */
    @Override
    public synchronized Preferences getPreferences(final String name) {
        Preferences prefs = opened.get(name);
        // A null from the wrapped storage is not cached; the next call asks again.
        if (prefs == null) {
            prefs = storage.getPreferences(name);
            opened.put(name, prefs);
        }
        return prefs;
    }
}
