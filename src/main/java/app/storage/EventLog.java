package app.storage;

/**
 * The event log a GameContext field holds; no member is called.
 */
public interface EventLog {
}
