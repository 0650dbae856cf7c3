package leaderboard;

import com.badlogic.gdx.Preferences;

import storage.Storage;

/**
 * The leaderboard's preferences; prefs is opened from storage once libGDX is up.
 */
public class LeaderboardStorage {

    public final Storage storage;

    /**
     * Stays null until it is set from storage after libGDX starts.
     */
    public Preferences prefs;

    public LeaderboardStorage(Storage storage) {
        this.storage = storage;
    }
}
