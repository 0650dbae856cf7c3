package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * Event for a saved theme choice; the code is kept but names one type
 */
public final class ThemeRequest extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public ThemeRequest(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // The code never affects the type, and ThemeChanged shares this type.
        return EventType.THEME_CHANGED;
    }
}
