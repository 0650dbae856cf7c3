package app.settings;

import com.badlogic.gdx.Preferences;

/**
 * The mute flag of the sound preferences; sound plays only while it is off.
 */
public final class SoundSettings {
    public final Preferences preferences;
    public boolean muted;

    public SoundSettings(Preferences preferences) {
        this.preferences = preferences;
        // muted holds the stored value from construction on.
        refreshMuted();
    }

    /** Re-reads the stored mute flag and returns it. */
    public boolean refreshMuted() {
        // A missing "mute" key reads as false, so sound is on by default.
        muted = preferences.getBoolean("mute", false);
        return muted;
    }

    public boolean isEnabled() {
        return !muted;
    }
}
