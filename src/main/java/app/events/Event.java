package app.events;

/**
 * Base interface for everything posted on an event bus
 */
public interface Event {
}
