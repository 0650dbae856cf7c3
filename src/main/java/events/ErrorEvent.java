package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * An event whose type is selected by a numeric code; an unknown code gives the type of the last one
 */
public final class ErrorEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public ErrorEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // Only 0 gives APP_OPENED_FROM_NOTIF; every other code gives KID_MODE_CHANGED.
        switch (this.code) {
            case 0:
                return EventType.APP_OPENED_FROM_NOTIF;
            default:
                return EventType.KID_MODE_CHANGED;
        }
    }
}
