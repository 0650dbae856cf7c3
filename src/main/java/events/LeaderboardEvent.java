package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for the leaderboard of a score type being shown
 */
public final class LeaderboardEvent implements GameEvent {

    public final Object score;

    /**
     * Any object is accepted; nothing checks its kind.
     */
    public LeaderboardEvent(final Object score) {
        this.score = score;
    }

    @Override
    public EventType getType() {
        return EventType.LEADERBOARD_SHOWN;
    }
}
