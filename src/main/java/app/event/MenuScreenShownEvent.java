package app.event;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * Event for the main menu being shown; the code is kept but names one type
 */
public final class MenuScreenShownEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    /**
     * Any code is stored, yet getType ignores it and always returns MENU_SCREEN_SHOWN.
     */
    public MenuScreenShownEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        return EventType.MENU_SCREEN_SHOWN;
    }
}
