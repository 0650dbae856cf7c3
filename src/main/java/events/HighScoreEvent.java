/*
 * Pairs a leaderboard, typed only as Object, with a long score under HIGH_SCORE_SUBMITTED; the
 * score is not checked, so zero or negative values pass through.
 */
package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for a high score submitted to a leaderboard
 */
public final class HighScoreEvent implements GameEvent {

    public final Object leaderboard;

    public final long score;

    public HighScoreEvent(final Object leaderboard, final long score) {
        this.leaderboard = leaderboard;
        this.score = score;
    }

    @Override
    public EventType getType() {
        return EventType.HIGH_SCORE_SUBMITTED;
    }
}
