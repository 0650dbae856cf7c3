/*
 * Holds the leaderboard categories as the given list, stored without a copy.
 */
package leaderboard;

import java.util.List;

/** The game's leaderboards. */
public final class LeaderboardConfig {

    public final List<ScoreCategory> categories;

    public LeaderboardConfig(List<ScoreCategory> categories) {
        this.categories = categories;
    }
}
