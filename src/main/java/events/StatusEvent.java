package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * Event for a click in a screen; the code is kept but names one type
 */
public final class StatusEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public StatusEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // The code never affects the type; every instance reports UI_CLICK.
        return EventType.UI_CLICK;
    }
}
