package events;

import app.events.EventType;
import app.events.GameEvent;

import ranks.Rank;

import settings.SettingsService;

/**
 * Event for a change of the player's score; the ranks before and after come from the settings
 * service
 */
public final class ScoreProgressEvent implements GameEvent {

    public final int oldScore;

    public final int newScore;

    public ScoreProgressEvent(final int oldScore, final int newScore) {
        this.oldScore = oldScore;
        this.newScore = newScore;
    }

    /**
     * Negative when the score fell. For example, 120 to 150 gives 30, and 150 to 120 gives -30.
     */
    public int getProgress() {
        return newScore - oldScore;
    }

    /**
     * Ranks are looked up on each call, so they follow the service's current mapping.
     */
    public Rank getOldLevel(final SettingsService settingsService) {
        return settingsService.rankFor(oldScore);
    }

    public Rank getNewLevel(final SettingsService settingsService) {
        return settingsService.rankFor(newScore);
    }

    @Override
    public EventType getType() {
        return EventType.SCORE_PROGRESS;
    }
}
