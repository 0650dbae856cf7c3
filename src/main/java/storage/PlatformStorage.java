package storage;

import com.badlogic.gdx.Preferences;

import platform.Platform;

/** The storage of the platform the game runs on; preferences come from the wrapped storage. */
public class PlatformStorage implements Storage {
    /**
     * Kept beside the storage; getPreferences does not consult it.
     */
    public final Platform platform;
    public final Storage storage;

    public PlatformStorage(Platform platform, Storage storage) {
        this.platform = platform;
        this.storage = storage;
    }

    @Override
    public Preferences getPreferences(String name) {
        // Every name goes to the wrapped storage unchanged.
        return storage.getPreferences(name);
    }
}
