package panels;

/**
 * One row of a loaded leaderboard: the player's rank, score and name.
 */
public final class ScoreEntry {

    public final long rank;
    public final int score;
    public final String playerName;

    /**
     * Stores the values as given; nothing is checked, so playerName may be null.
     */
    public ScoreEntry(final long rank, final int score, final String playerName) {
        this.rank = rank;
        this.score = score;
        this.playerName = playerName;
    }
}
