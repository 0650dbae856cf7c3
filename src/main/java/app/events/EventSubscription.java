package app.events;

import com.google.common.base.Predicate;

/**
 * An event subscription listener which does something when an event
 * satisfies the predicate
 */
public final class EventSubscription implements Listener {

    /**
     * The predicate to test
     */
    public final Predicate<Object> predicate;

    /**
     * The action when predicate passes
     */
    public final Runnable action;

    /**
     * Construct a new subscription
     *
     * @param predicate the predicate
     * @param action    the action to run
     */
    public EventSubscription(final Predicate<Object> predicate, final Runnable action) {
        this.predicate = predicate;
        this.action = action;
    }

    /**
     * Dispatch the event to the the subscriber if the subscriber's predicate passes
     *
     * @param event the event object
     */
    @Override
    public final void onEvent(final Event event) {
        // The action never sees the event; it runs once for each event the predicate accepts, on
        // whatever thread delivered it, and a throwing predicate skips it.
        if (this.predicate.apply(event)) {
            this.action.run();
        }
    }
}
