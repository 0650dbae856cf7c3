package app.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * A simple EventBus implementation that allows any object to post event through it
 * <p>
 * There's no way to remove listener from receiving events.
 */
public class SimpleEventBus<E extends Event> implements EventBus<E> {

    /**
     * The listeners in the bus
     */
    public final List<Listener<E>> listeners;

    /**
     * The sticky events in the event bus
     */
    public final List<E> stickyEvents;

    /**
     * Executor used in task submission
     */
    public final Executor executor;

    /**
     * Initialize the event bus
     *
     * @param executor the executor to run async task
     */
    public SimpleEventBus(final Executor executor) {
        // Posts and subscriptions come from several threads (the game, the launcher's executor).
        this.listeners = new CopyOnWriteArrayList<>();
        // Copy-on-write lists iterate over a snapshot, so subscribing during a post never throws
        // ConcurrentModificationException; the new listener just misses that post's loop.
        this.stickyEvents = new CopyOnWriteArrayList<>();
        this.executor = executor;
    }

    /**
     * Set new event listener
     * <p>
     * A sticky event will be sent to new listeners
     *
     * @param listener the event listener
     */
    @Override
    public void subscribe(final Listener<E> listener) {
        // Subscribing the same listener twice adds it twice, and it then gets every event twice.
        this.listeners.add(listener);
        // The listener is added first and then handed every sticky event in posting order, so it
        // sees all past sticky events before any later post.
        for (final E event : this.stickyEvents) {
            listener.onEvent(event);
        }
    }

    /**
     * Post event in the bus
     *
     * @param event the event object
     */
    @Override
    public void post(final E event) {
        // Listeners run in subscription order on the calling thread; an exception from one stops
        // delivery to the rest.
        for (final Listener<E> listener : this.listeners) {
            listener.onEvent(event);
        }
    }

    /**
     * Post event asynchronously in the bus
     *
     * @param event the event object
     */
    @Override
    public void postAsync(final E event) {
        // Listeners then run on the executor's thread; an async post is never kept as a sticky
        // event.
        executor.execute(() -> post(event));
    }

    /**
     * Post a sticky event
     *
     * @param event the sticky event
     */
    @Override
    public void postSticky(final E event) {
        // Current listeners get the event through post; it is then kept, duplicates included, for
        // every future subscriber.
        this.post(event);
        // Nothing in this class removes sticky events, so the list grows with every sticky post.
        this.stickyEvents.add(event);
    }
}
