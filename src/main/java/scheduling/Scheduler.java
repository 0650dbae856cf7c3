package scheduling;

import time.Clock;

/**
 * Uploads stored events; its guarded sections update the store and schedule the next attempt.
 */
public class Scheduler {
    public final EventStore eventStore;
    public final Clock clock;
    public final WorkScheduler workScheduler;

    public Scheduler(EventStore eventStore, Clock clock, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.clock = clock;
        this.workScheduler = workScheduler;
    }
}
