package app.events;

/**
 * Base interface for a game event
 */
public interface AnyGameEvent extends Event {
}
