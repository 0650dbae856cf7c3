package prefs;

import com.badlogic.gdx.Preferences;

import events.AppEvent;
import events.EventBus;
import events.EventSubscription;

import logging.Logger;
import logging.LoggerFactory;

import matchers.EventMatcher;

import persistence.BlobStore;

import storage.PreferencesProvider;

import app.tasks.TaskRunner;

/**
 * Holds storage for saved games; prefs is left for assignment elsewhere.
 */
public class SavedGameStore {
    public final Logger logger;
    public final PreferencesProvider storage;
    public Preferences prefs;
    public final BlobStore blobStore;

    public SavedGameStore(final LoggerFactory loggerFactory,
                          final EventBus<AppEvent> eventBus,
                          final PreferencesProvider storage,
                          final BlobStore blobStore) {
        logger = loggerFactory.getLogger(SavedGameStore.class);
        this.storage = storage;
        this.blobStore = blobStore;

        eventBus.subscribe(new EventSubscription(
                EventMatcher.SAVED_GAME_STORE,
                new TaskRunner(this, 7)));
    }

    /**
     * Each call sign maps to its own preference key, so games saved under different call signs do
     * not overwrite each other.
     */
    public final String savedGameKey(final String callSign) {
        return "SavedGame_" + callSign;
    }
}
