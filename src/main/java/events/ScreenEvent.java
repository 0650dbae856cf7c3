package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * Event asking the screen to refresh its view; the code is kept but names one type
 */
public final class ScreenEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public ScreenEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // The code never affects the type; every instance reports REFRESH_VIEW.
        return EventType.REFRESH_VIEW;
    }
}
