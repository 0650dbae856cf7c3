package leaderboards;

import playgames.GameServiceId;

/** The ids of the game's leaderboards on the games service. */
public final class LeaderboardIds {
    public final GameServiceId primary;
    public final GameServiceId secondary;
    public final GameServiceId dailyChallenge;

    /**
     * All three share one type, so passing them in a swapped order still compiles.
     */
    public LeaderboardIds(GameServiceId primary, GameServiceId secondary, GameServiceId dailyChallenge) {
        this.primary = primary;
        this.secondary = secondary;
        this.dailyChallenge = dailyChallenge;
    }
}
