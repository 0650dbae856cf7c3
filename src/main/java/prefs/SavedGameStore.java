/*
 * Answers whether a save slot exists by looking for a prefixed key in libGDX Preferences. It
 * subscribes a task to the splash-screen event when it is constructed.
 */
package prefs;

import com.badlogic.gdx.Preferences;

import app.events.GameEvent;
import app.events.EventBus;
import app.events.EventSubscription;

import logging.Logger;
import logging.LoggerFactory;

import app.events.EventType;

import persistence.BlobStore;

import storage.Storage;

import app.tasks.TaskRunner;

public class SavedGameStore implements storage.SaveSlots {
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
                new TaskRunner(this, 7)));
    }

    public final String savedGameKey(final String callSign) {
        // Slot "A" maps to the key "SavedGame_A"; hasSave uses this same method, so every slot key
        // gets the same prefix.
        return "SavedGame_" + callSign;
    }

    @Override
    public boolean hasSave(final String slotKey) {
        // Unlike the other preference stores, this call has no try block or null check, so a null
        // prefs or a preferences error reaches the caller as an exception.
        return prefs.contains(savedGameKey(slotKey));
    }
}
