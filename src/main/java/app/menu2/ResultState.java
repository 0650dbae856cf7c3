package app.menu2;

/**
 * The result a screen shows with the player info (GameView.showPlayerInfo, LeaderboardScreen's
 * selector); no caller reads members of it yet.
 */
public final class ResultState {
}
