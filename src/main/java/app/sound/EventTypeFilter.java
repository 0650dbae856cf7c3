/*
 * Predicates for event subscriptions: the shared BASE_EVENT instance accepts BaseGameEvent objects
 * and FINISH_GAME accepts FinishGameEvent objects.
 */
package app.sound;

import app.events.BaseGameEvent;
import app.events.FinishGameEvent;
import app.events.AnyGameEvent;

import com.google.common.base.Predicate;

public final class EventTypeFilter implements Predicate<Object> {
    public static final EventTypeFilter BASE_EVENT = new EventTypeFilter(0);
    public static final EventTypeFilter FINISH_GAME = new EventTypeFilter(1);
    public final int kind;

    public EventTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        boolean matches = false;
        switch (kind) {
            case 0 -> {
                // A null event passes the cast and is rejected. Any other type outside AnyGameEvent
                // throws ClassCastException.
                AnyGameEvent event = (AnyGameEvent) obj;
                return event instanceof BaseGameEvent;
            }
            // Every kind other than 0 lands here; null yields false, and an object outside
            // AnyGameEvent throws ClassCastException as in kind 0.
            default -> {
                matches = (AnyGameEvent) obj instanceof FinishGameEvent;
            }
        }
        return matches;
    }
}
