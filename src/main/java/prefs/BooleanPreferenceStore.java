/*
 * Records flags in libGDX Preferences as keys holding true. A flag is set by writing its key,
 * tested by checking that the key is present, and cleared by removing the key. Every method
 * returns false while prefs is null, and also returns false when the preferences call throws,
 * instead of passing the error on.
 */
package prefs;

import com.badlogic.gdx.Preferences;

import app.events.GameEvent;
import app.events.EventBus;
import app.events.EventSubscription;

import app.events.EventType;

import logging.Logger;
import logging.LoggerFactory;

import persistence.FlagStore;

import storage.Storage;

import app.tasks.ActionRunner;

public class BooleanPreferenceStore implements FlagStore {
    public final Storage storage;
    public final EventBus<GameEvent> eventBus;
    public final Logger logger;

    public Preferences prefs;

    public BooleanPreferenceStore(final EventBus<GameEvent> eventBus,
                                  final Storage storage,
                                  final LoggerFactory loggerFactory) {
        this.storage = storage;
        this.eventBus = eventBus;
        logger = loggerFactory.getLogger(BooleanPreferenceStore.class);

        eventBus.subscribe(new EventSubscription(
                EventType.SPLASH_SCREEN,
                new ActionRunner(this, 16)));
    }

    @Override
    public boolean putBoolean(final String key) {
        try {
            if (prefs == null)
                return false;
            // The stored value is always true, and contains only checks whether the key is
            // present, so the value is never read back.
            prefs.putBoolean(key, true);
            prefs.flush();

        } catch (RuntimeException e) { return false; }

        return true;
    }

    @Override
    public boolean contains(final String key) {
        try {
            if (prefs == null)
                return false;
            return prefs.contains(key);
        } catch (RuntimeException e) { return false; }
    }

    @Override
    public boolean remove(final String key) {
        try {
            if (prefs == null)
                return false;
            // Returns true after the flush even when the key was absent, so the result only
            // reports that no exception occurred.
            prefs.remove(key);
            prefs.flush();

        } catch (RuntimeException e) { return false; }

        return true;
    }
}
