package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * Event for an app link that was handled; the code is kept but names one type
 */
public final class DeepLinkEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public DeepLinkEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // The code never affects the type; every instance reports APP_LINK_HANDLED.
        return EventType.APP_LINK_HANDLED;
    }
}
