package achievements;

import com.google.common.base.Predicate;

import events.ScoreProgressEvent;

/**
 * Event types of the player's progress, as subscription filters.
 */
public enum AchievementEventType implements Predicate<Object> {
    /** The player moved on: a game was finished or scored. */
    PROGRESS;

    @Override
    public boolean apply(final Object event) {
        // Either event counts as progress; any other object, null included, fails both checks and
        // is filtered out.
        return event instanceof app.events.FinishGameEvent || event instanceof ScoreProgressEvent;
    }
}
