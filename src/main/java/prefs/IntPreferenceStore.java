/*
 * Saves and reads integers in libGDX Preferences, turning any runtime failure into false or 0.
 */
package prefs;

import com.badlogic.gdx.Preferences;

import app.events.GameEvent;
import app.events.EventBus;
import app.events.EventSubscription;

import app.events.EventType;

import persistence.IntStore;

import storage.Storage;

import app.tasks.TaskRunner;

public class IntPreferenceStore implements IntStore {
    public final Storage storage;
    public Preferences prefs;

    public IntPreferenceStore(final EventBus<GameEvent> eventBus, final Storage storage) {
        this.storage = storage;

        eventBus.subscribe(new EventSubscription(
                EventType.SPLASH_SCREEN,
                new TaskRunner(this, 6)));
    }

    @Override
    public boolean putInt(final String key, final int value) {
        try {
            // prefs is not checked for null here; a null prefs throws NullPointerException, which
            // the catch turns into false.
            prefs.putInteger(key, value);
            prefs.flush();
        } catch (RuntimeException e) {
            return false;
        }

        return true;
    }

    @Override
    public int getInt(final String key) {
        try {
            // A missing key and a failed read both give 0, so a stored 0 cannot be told apart from
            // either of them.
            return prefs.getInteger(key, 0);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
