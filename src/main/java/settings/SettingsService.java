package settings;

import ranks.Rank;

/**
 * The ranks that scores reach
 */
public class SettingsService implements ranks.RankService {

    /**
     * Ranks in the order of their thresholds
     */
    public static final Rank[] RANKS = {
            new Rank("Beginner", 0, 0),
            new Rank("Novice", 100, 1),
            new Rank("Player", 300, 2),
            new Rank("Expert", 700, 3),
            new Rank("Master", 1500, 4),
            new Rank("Grandmaster", 3000, 5),
    };

    /**
     * @return the highest rank whose threshold the score reaches
     */
    public Rank rankFor(final int score) {
        // Starts at the first rank, so a negative score still gets Beginner.
        Rank rank = RANKS[0];
        for (final Rank candidate : RANKS) {
            // Every rank is scanned and the last one reached wins, so RANKS must stay in ascending
            // threshold order. Example: 800 gives Expert.
            if (score >= candidate.threshold) {
                rank = candidate;
            }
        }
        return rank;
    }

    /**
     * @return the highest rank whose threshold the score reaches, for scores past the int range too
     */
    public Rank rankFor(final long score) {
        // Clamps at Integer.MAX_VALUE first, because a plain cast of a larger long would wrap.
        return rankFor((int) Math.min(score, Integer.MAX_VALUE));
    }

    /**
     * @return the threshold of the rank after the given one; the last rank's own threshold
     */
    public int nextThreshold(final Rank rank) {
        // Ranks are matched by identity. Example: Player gives 700, and Grandmaster gives its own
        // 3000.
        for (int i = 0; i < RANKS.length - 1; i++) {
            if (RANKS[i] == rank) {
                return RANKS[i + 1].threshold;
            }
        }
        return rank.threshold;
    }
}
