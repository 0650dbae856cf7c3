package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for a leaderboard being shown by its id
 */
public final class LeaderboardSubmitEvent implements GameEvent {

    public final String leaderboardId;

    public LeaderboardSubmitEvent(final String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    /**
     * Reports LEADERBOARD_SUBMIT regardless of the id given.
     */
    @Override
    public EventType getType() {
        return EventType.LEADERBOARD_SUBMIT;
    }
}
