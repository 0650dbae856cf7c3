package scheduling;

import metrics.MetricsStore;
import time.Clock;

/**
 * Uploads stored events; its guarded sections update the store and schedule the next attempt.
 */
public class Scheduler {
    public final EventStore eventStore;
    public final Clock clock;
    public final WorkScheduler workScheduler;
    public final MetricsStore metrics;

    /**
     * The constructor only stores its four collaborators; it calls none of them.
     */
    public Scheduler(EventStore eventStore, Clock clock, WorkScheduler workScheduler, MetricsStore metrics) {
        this.eventStore = eventStore;
        this.clock = clock;
        this.workScheduler = workScheduler;
        this.metrics = metrics;
    }
}
