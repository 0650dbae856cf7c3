package app.events;

/**
 * Base interface for a game event
 */
public interface GameEvent2 extends Event {
}
