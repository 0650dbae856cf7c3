package leaderboard;

/** Reads and submits leaderboard scores by leaderboard id. */
public interface ScoreService {

    Long getScore(String category);

    /**
     * The category is a leaderboard id, as ScoreEntry passes it.
     */
    void submitScore(String category, long score);
}
