package app.state;

/**
 * The session tracker a GameContext field holds; no member is called.
 */
public interface SessionTracker {
}
