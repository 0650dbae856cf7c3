package app.events;

/**
 * Base class for a game event
 */
public abstract class BaseGameEvent implements GameEvent {
}
