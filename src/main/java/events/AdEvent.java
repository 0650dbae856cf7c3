/*
 * Carries an ad action name and a numeric value under AD_EVENT; both fields are fixed at
 * construction.
 */
package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for an ad action with a value
 */
public final class AdEvent implements GameEvent {

    public final String action;

    public final long value;

    public AdEvent(final String action, final long value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public EventType getType() {
        return EventType.AD_EVENT;
    }
}
