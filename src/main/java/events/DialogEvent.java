package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * Event for the promotion dialog being shown; the code is kept but names one type
 */
public final class DialogEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public DialogEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // The code never affects the type; every instance reports HOUSE_ADS_DIALOG_SHOWN.
        return EventType.HOUSE_ADS_DIALOG_SHOWN;
    }
}
