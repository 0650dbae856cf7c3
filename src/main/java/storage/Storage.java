package storage;

import com.badlogic.gdx.Preferences;

/**
 * Gives the named preferences file.
 */
public interface Storage {

    /**
     * One file per name; CachedStorage returns the same instance per name.
     */
    Preferences getPreferences(String name);
}
