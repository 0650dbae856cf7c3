package scheduling;

import transport.TransportContext;

/**
 * Schedules the next upload attempt for a backend.
 */
public interface WorkScheduler {
    /**
     * Schedules one attempt for the given backend, numbered by attemptNumber.
     */
    void schedule(TransportContext context, int attemptNumber);
}
