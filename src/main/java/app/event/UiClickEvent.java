package app.event;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * Event for a click on the board screen; the code is kept but names one type
 */
public final class UiClickEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    /**
     * Any code is stored; getType ignores it and always returns UI_CLICK.
     */
    public UiClickEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        return EventType.UI_CLICK;
    }
}
