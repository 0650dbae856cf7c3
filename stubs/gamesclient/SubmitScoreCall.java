package gamesclient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Stand-in for the Play Games score submission: the last score per leaderboard, in memory. */
public final class SubmitScoreCall implements Callable<Long> {

    public static final Map<String, Long> SUBMITTED = new HashMap<>();

    public final String leaderboardId;
    public final long score;

    public SubmitScoreCall(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public Long call() {
        synchronized (SUBMITTED) {
            // Last score wins, where Play Games keeps the best.
            SUBMITTED.put(leaderboardId, score);
        }
        return score;
    }
}
