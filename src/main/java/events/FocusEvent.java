package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for the board coordinate that has the focus (null for none)
 */
public final class FocusEvent implements GameEvent {

    public final Object coordinate;

    /**
     * Null means no cell has the focus, so listeners must check first.
     */
    public FocusEvent(final Object coordinate) {
        this.coordinate = coordinate;
    }

    @Override
    public EventType getType() {
        return EventType.CELL_FOCUSED;
    }
}
