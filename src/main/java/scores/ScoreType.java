package scores;

import leaderboard.ScoreCategory;

/**
 * The kinds of score the player's profile keeps, each with its leaderboard (higher is better).
 */
public enum ScoreType {
    /**
     * POINTS gives the leaderboard name "points", lowercased with the root locale.
     */
    POINTS;

    /** The leaderboard of this score, named after it. */
    public final ScoreCategory category = new ScoreCategory(name().toLowerCase(java.util.Locale.ROOT), 1);
}
