package leaderboard;

/** One leaderboard: its id and its order (1: higher is better; otherwise lower is better). */
public final class ScoreCategory {

    public final String leaderboardId;
    /**
     * Any value other than 1, including 0 or a negative value, ranks lower scores as better.
     */
    public final int order;

    public ScoreCategory(String leaderboardId, int order) {
        this.leaderboardId = leaderboardId;
        this.order = order;
    }

    @Override
    public String toString() {
        return leaderboardId;
    }
}
