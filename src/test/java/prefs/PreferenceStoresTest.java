/*
 * Checks the preference stores over real headless preference files. Writes fail until the coded
 * event is posted on the bus; after that, blob, flag, int and saved-game entries are kept. A
 * second set of stores over a new CachedStorage on the same folder then reads everything back. All
 * the stores share one bus and one Storage, so a single posted event opens them together.
 */
package prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.events.SimpleEventBus;
import app.events.GameEvent;
import app.events.CodedGameEvent;
import app.events.StorageLoadedEvent;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.backends.headless.HeadlessFileHandle;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import logging.LogConfig;
import logging.LoggerFactory;
import storage.CachedStorage;
import storage.Storage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PreferenceStoresTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Each call builds a fresh cache over files named after each preference in the rule's
     * temporary folder. Two calls share files but not caches, which the reopened half relies on.
     */
    private Storage storage() {
        return new CachedStorage<>(name -> new HeadlessPreferences(
                new HeadlessFileHandle(new File(dir.getRoot(), name), FileType.Absolute)));
    }

    @Test
    public void storesOpenOnTheSplashScreenAndKeepWhatTheyAreGiven() {
        LoggerFactory logs = new LoggerFactory(new LogConfig());
        // Runnable::run delivers events on the posting thread, so the posted list already holds
        // them when post returns.
        SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
        List<GameEvent> posted = new ArrayList<>();
        bus.subscribe(posted::add);
        Storage storage = storage();
        BlobPreferenceStore blobs = new BlobPreferenceStore(logs, bus, storage);
        BooleanPreferenceStore flags = new BooleanPreferenceStore(bus, storage, logs);
        IntPreferenceStore ints = new IntPreferenceStore(bus, storage);
        SavedGameStore games = new SavedGameStore(logs, bus, storage, blobs);

        // Nothing is open before the splash screen: writes fail instead of throwing.
        assertFalse(flags.putBoolean("rated"));
        assertFalse(ints.putInt("launches", 3));
        assertFalse(blobs.saveBlob("autosave", new byte[] {1}));

        // The test checks only the last posted event: after this code the stores answer with a
        // StorageLoadedEvent.
        bus.post(new CodedGameEvent(6));
        assertTrue(posted.get(posted.size() - 1) instanceof StorageLoadedEvent);

        assertTrue(blobs.saveBlob("autosave", new byte[] {1, 2, 3}));
        assertArrayEquals(new byte[] {1, 2, 3}, blobs.load("autosave"));
        assertTrue(flags.putBoolean("rated"));
        assertTrue(flags.contains("rated"));
        assertTrue(flags.remove("rated"));
        assertFalse(flags.contains("rated"));
        assertTrue(flags.putBoolean("tutorial"));
        assertTrue(ints.putInt("launches", 3));
        // A key never written reads as 0 rather than failing.
        assertEquals(0, ints.getInt("missing"));
        // A saved game: its bytes in the blob store, its title in the saved-games file, by slot key.
        String key = games.savedGameKey("slot1");
        assertTrue(games.blobStore.saveBlob(key, new byte[] {7}));
        games.prefs.putString(key, "My game");
        // Only the saved-games preferences are flushed here; the blob, flag and int writes are
        // read back below with no flush call in this test.
        games.prefs.flush();

        // Everything is on disk: a new start reads it back.
        Storage reopened = storage();
        BlobPreferenceStore blobs2 = new BlobPreferenceStore(logs, bus, reopened);
        BooleanPreferenceStore flags2 = new BooleanPreferenceStore(bus, reopened, logs);
        IntPreferenceStore ints2 = new IntPreferenceStore(bus, reopened);
        SavedGameStore games2 = new SavedGameStore(logs, bus, reopened, blobs2);
        // Posting the event again opens the reopened stores before they are read.
        bus.post(new CodedGameEvent(6));
        assertArrayEquals(new byte[] {1, 2, 3}, blobs2.load("autosave"));
        assertTrue(flags2.contains("tutorial"));
        assertEquals(3, ints2.getInt("launches"));
        // A new store gives the same key for slot1, so the key depends on the slot name, not on
        // the store instance.
        assertArrayEquals(new byte[] {7}, games2.blobStore.load(games2.savedGameKey("slot1")));
        assertEquals("My game", games2.prefs.getString(games2.savedGameKey("slot1")));
    }
}
