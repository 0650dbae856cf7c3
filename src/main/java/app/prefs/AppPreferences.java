package app.prefs;

import com.badlogic.gdx.Preferences;

/**
 * The app's settings preferences (VibrateTask reads the VIBRATION flag from them)
 */
public final class AppPreferences {

    public final Preferences prefs;

    public AppPreferences(final Preferences prefs) {
        // Stores the given instance as is, and no value is read at construction.
        this.prefs = prefs;
    }
}
