package app.events;

import com.google.common.base.Predicate;

import java.util.function.Consumer;

/**
 * Event subscriber performs an action upon the event only if the predicate passes the check
 * <p>
 * The predicate is executed before the subscriber does anything. If the predicate does not pass,
 * the subscriber shall not be executed
 */
public final class PredicateConsumerListener implements Listener {

    /**
     * Predicate of the subscriber
     */
    public final Predicate<Object> predicate;

    /**
     * The consumer to accept the event
     */
    public final Consumer<Event> consumer;

    /**
     * Perform an event if the predicate passes
     *
     * @param predicate the predicate to test event
     * @param consumer  the consumer if predicate passes
     */
    public PredicateConsumerListener(final Predicate<Object> predicate, final Consumer<Event> consumer) {
        this.predicate = predicate;
        this.consumer = consumer;
    }

    /**
     * Perform the action of this listener if the predicate passes
     *
     * @param event the event object
     */
    @Override
    public final void onEvent(final Event event) {
        // The predicate sees every event first; the consumer receives the same event object only
        // when it returns true. If the predicate throws, the consumer is not called and the
        // exception propagates to the caller.
        if (this.predicate.apply(event)) {
            this.consumer.accept(event);
        }
    }
}
