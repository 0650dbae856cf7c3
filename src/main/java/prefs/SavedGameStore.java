package prefs;

import com.badlogic.gdx.Preferences;

import app.events.EventBus;
import app.events.EventSubscription;
import app.events.EventType;
import app.events.GameEvent;

import logging.Logger;
import logging.LoggerFactory;

import persistence.BlobStore;

import storage.Storage;

/**
 * Holds storage for saved games; prefs is left for assignment elsewhere.
 */
public class SavedGameStore {
    public final Logger logger;
    public final Storage storage;
    public Preferences prefs;
    public final BlobStore blobStore;

    public SavedGameStore(final LoggerFactory loggerFactory,
                          final EventBus<GameEvent> eventBus,
                          final Storage storage,
                          final BlobStore blobStore) {
        logger = loggerFactory.getLogger(SavedGameStore.class);
        this.storage = storage;
        this.blobStore = blobStore;

        eventBus.subscribe(new EventSubscription(
                EventType.SPLASH_SCREEN,
                this::open));
    }

    /**
     * Opens the preferences once the storage can be read.
     */
    public void open() {
        prefs = storage.getPreferences("savedGame");
    }

    /**
     * Each call sign maps to its own preference key, so games saved under different call signs do
     * not overwrite each other.
     */
    public final String savedGameKey(final String callSign) {
        return "SavedGame_" + callSign;
    }
}
