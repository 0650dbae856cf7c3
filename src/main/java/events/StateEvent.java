package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * Event for a move placed on the board; the code is kept but names one type
 */
public final class StateEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public StateEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // The code never affects the type; every instance reports MOVE_MADE.
        return EventType.MOVE_MADE;
    }
}
