/*
 * Guarded section that, when run, marks a batch of events as processed in the owning scheduler's
 * event store and then sets the context's next call time from the scheduler clock.
 */
package scheduling;

import sync.Guard;
import transport.TransportContext;

public final class BatchCallbackTask implements Guard.Section {
    public final Scheduler owner;
    public final Iterable events;
    public final TransportContext context;
    public final long delayMillis;

    public BatchCallbackTask(Scheduler owner, Iterable events, TransportContext context,
                      long delayMillis) {
        this.owner = owner;
        this.events = events;
        this.context = context;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object call() {
        Scheduler scheduler = this.owner;
        scheduler.eventStore.markProcessed(this.events);
        // The stored time is absolute rather than relative: with a clock reading of 1000 and
        // delayMillis 500, 1500 is stored for this context.
        scheduler.eventStore.setNextCallTime(this.context, scheduler.clock.getTime() + delayMillis);
        return null;
    }
}
