package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for a touch dragged over the board, in screen coordinates
 */
public final class TouchMoveEvent implements GameEvent {

    public final float x;

    public final float y;

    /**
     * Screen coordinates, not board cells; listeners convert them before use.
     */
    public TouchMoveEvent(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public EventType getType() {
        return EventType.TOUCH_MOVED;
    }
}
