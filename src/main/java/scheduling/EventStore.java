package scheduling;

import transport.TransportContext;

/**
 * Stores the pending events and the next upload time of each backend.
 */
public interface EventStore {
    void markProcessed(Iterable events);

    /**
     * The timestamp is in milliseconds and applies only to the given backend context.
     */
    void setNextCallTime(TransportContext context, long timestampMillis);
}
