package app.game;

/**
 * Gives the players of the game in play.
 */
public class PlayerSource {
}
