/*
 * Wraps invitation details, typed only as Object, under ONLINE_MATCH_INVITATION; readers must cast
 * info themselves.
 */
package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for an online match invitation
 */
public final class MatchEvent implements GameEvent {

    public final Object info;

    public MatchEvent(final Object info) {
        this.info = info;
    }

    @Override
    public EventType getType() {
        return EventType.ONLINE_MATCH_INVITATION;
    }
}
