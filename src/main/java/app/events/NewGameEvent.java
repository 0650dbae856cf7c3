package app.events;

import events.DirectEvent;

/**
 * Event for new game to start
 */
public final class NewGameEvent implements GameEvent, DirectEvent {

    /**
     * Retrieve the type of this event
     *
     * @return the event type
     */
    @Override
    public EventType getType() {
        // Carries no data; the fixed type alone identifies the event.
        return EventType.NEW_GAME;
    }
}
