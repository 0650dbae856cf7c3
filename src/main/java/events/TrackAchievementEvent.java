/*
 * Carries one achievement id under TRACK_ACHIEVEMENT; the id string is stored unchanged and is not
 * checked here.
 */
package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for an achievement to track
 */
public final class TrackAchievementEvent implements GameEvent {

    public final String achievementId;

    public TrackAchievementEvent(final String achievementId) {
        this.achievementId = achievementId;
    }

    @Override
    public EventType getType() {
        return EventType.TRACK_ACHIEVEMENT;
    }
}
