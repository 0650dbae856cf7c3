package leaderboard;

import java.util.LinkedHashMap;
import java.util.Map;

import app.events.Event;

/** The cached scores of every leaderboard of the game. */
public final class ScoreCache {

    /**
     * Insertion order follows the config's list, so resubmissions go out in that order.
     */
    public final Map<ScoreCategory, ScoreEntry> entries = new LinkedHashMap<>();

    public ScoreCache(LeaderboardConfig config, ScoreService service) {
        for (ScoreCategory category : config.categories) {
            entries.put(category, new ScoreEntry(category, service));
        }
    }

    /** A service event: the local bests are handed to the service again. */
    public void onServiceEvent(Event event) {
        // The event itself is not read; any service event resubmits every leaderboard.
        for (ScoreEntry entry : entries.values()) {
            entry.resubmit();
        }
    }
}
