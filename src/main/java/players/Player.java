package players;

/**
 * One player of a game.
 */
public interface Player {
}
