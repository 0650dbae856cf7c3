package app.events;

/**
 * Interface for event bus that is capable of posting and receiving events
 */
public interface EventBus<E extends Event> {

    /**
     * Add listener
     *
     * @param listener the event listener
     */
    void subscribe(final Listener<E> listener);

    /**
     * Post event on the event bus
     *
     * @param event the event object
     */
    void post(final E event);

    /**
     * Post event asynchronously
     *
     * @param event the event object
     */
    void postAsync(final E event);

    /**
     * Post sticky event
     * <p>
     * A sticky event is retained in memory and sent again to new subscriber
     *
     * @param event the event object
     */
    void postSticky(final E event);
}
