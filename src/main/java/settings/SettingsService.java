package settings;

import ranks.Rank;

/**
 * The ranks that scores reach
 */
public class SettingsService {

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
        Rank rank = RANKS[0];
        for (final Rank candidate : RANKS) {
            if (score >= candidate.threshold) {
                rank = candidate;
            }
        }
        return rank;
    }
}
