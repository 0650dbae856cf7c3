package tracking;

import com.google.common.base.Predicate;

import events.StateEvent;

/**
 * Event types of the game state, as subscription filters.
 */
public enum TrackingEventType implements Predicate<Object> {
    /** A move changed the board. */
    STATE_CHANGED;

    @Override
    public boolean apply(final Object event) {
        // Matches any StateEvent, subclasses included; a null event gives false.
        return event instanceof StateEvent;
    }
}
