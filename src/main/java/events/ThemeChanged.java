package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for a changed theme
 */
public final class ThemeChanged implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.THEME_CHANGED;
    }
}
