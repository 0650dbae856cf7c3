package app.events;

/**
 * Base class for a game event
 */
public class BaseGameEvent implements GameEvent2 {
}
