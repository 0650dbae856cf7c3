package app.events;

/**
 * Kind of game event that the event filters test for.
 */
public interface ValueChangedEvent extends GameEvent {
}
