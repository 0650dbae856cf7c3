package events;

import app.events.EventType;

/**
 * Event for a changed theme; as a session message it has the widgets built before take the new theme's colours.
 */
public final class ThemeChanged implements SessionMessage {

    @Override
    public EventType getType() {
        // ThemeRequest reports the same type, so type-based handlers cannot tell them apart.
        return EventType.THEME_CHANGED;
    }
}
