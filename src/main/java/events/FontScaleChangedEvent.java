/*
 * Carries the new font scale as a float under FONT_SCALE_CHANGED; the value is fixed once
 * constructed.
 */
package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for a changed font scale
 */
public final class FontScaleChangedEvent implements GameEvent {

    public final float fontScale;

    public FontScaleChangedEvent(final float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public EventType getType() {
        return EventType.FONT_SCALE_CHANGED;
    }
}
