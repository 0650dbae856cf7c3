package app.menu2;

/**
 * The result a screen shows with the player info (GameView.showPlayerInfo, LeaderboardScreen's
 * selector): whether the lookup succeeded (the button text) and the leaderboard to show.
 */
public final class ResultState {
    /**
     * Both fields are public and mutable, and a new instance starts as false with a null score.
     */
    public boolean success;
    public String score;
}
