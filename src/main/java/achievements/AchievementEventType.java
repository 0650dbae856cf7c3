package achievements;

import com.google.common.base.Predicate;

import events.ScoreProgressEvent;

/**
 * Event types of the player's progress, as subscription filters.
 */
public enum AchievementEventType implements Predicate<Object> {
    /** The score moved on: a game was scored. */
    PROGRESS;

    @Override
    public boolean apply(final Object event) {
        return event instanceof ScoreProgressEvent;
    }
}
