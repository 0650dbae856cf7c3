package app.events;

/**
 * Base interface for event listener
 */
public interface Listener<E extends Event> {

    /**
     * Method run when event is received
     *
     * @param event the event object
     */
    void onEvent(final E event);
}
