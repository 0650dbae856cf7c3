package app.leaderboard;

/**
 * The leaderboard's local store: opener opens its preferences (run it once libGDX is up).
 */
public class LeaderboardService {
    public final Runnable opener;

    public LeaderboardService(Runnable opener) {
        // The constructor only stores the opener; it never runs it.
        this.opener = opener;
    }
}
