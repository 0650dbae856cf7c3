package app.events;

/**
 * A game event that names its type
 */
public interface GameEvent extends AnyGameEvent {

    /**
     * Retrieve the type of this event
     *
     * @return the event type
     */
    EventType getType();
}
