package leaderboard;

/**
 * The cached best scores of one leaderboard: the local best and the best known on the service.
 * Both start at the worst value of the leaderboard's order.
 */
public final class ScoreEntry {

    public final ScoreCategory category;
    public final ScoreService service;
    public long localScore;
    public long remoteScore;

    public ScoreEntry(ScoreCategory category, ScoreService service) {
        this.category = category;
        this.service = service;
        localScore = worst();
        remoteScore = worst();
    }

    public String getLeaderboardId() {
        return category.leaderboardId;
    }

    /** Keeps the score when it beats the local best, and hands it to the service. */
    public void submit(long score) {
        if (isBetter(score, localScore)) {
            localScore = score;
        }
        // The score goes to the service even when it does not beat the local best.
        service.submitScore(getLeaderboardId(), score);
    }

    /** Hands the local best to the service again, if there is one. */
    public void resubmit() {
        // A local best equal to the worst value counts as none, so a real score at that extreme is
        // never resubmitted.
        if (localScore != worst()) {
            service.submitScore(getLeaderboardId(), localScore);
        }
    }

    private boolean isBetter(long score, long than) {
        // A tie is not better, so an equal score leaves the local best unchanged.
        return category.order == 1 ? score > than : score < than;
    }

    private long worst() {
        // With order 1 the worst is Long.MIN_VALUE, so any first score beats it.
        return category.order == 1 ? Long.MIN_VALUE : Long.MAX_VALUE;
    }
}
