package app.state;

/**
 * The game store a GameContext field holds; no member is called.
 */
public interface GameStore {
}
