package scheduling;

import sync.Guard;
import transport.TransportContext;

public final class BatchCallbackTask implements Guard.Section {
    public final Scheduler owner;
    public final Iterable events;
    public final TransportContext arg;
    public final long delayMillis;

    public BatchCallbackTask(Scheduler scheduler, Iterable iterable, TransportContext transportContext,
                      long j) {
        this.owner = scheduler;
        this.events = iterable;
        this.arg = transportContext;
        this.delayMillis = j;
    }

    @Override
    public final Object call() {
        Scheduler scheduler = this.owner;
        // Events are marked processed before the next call time is set to clock time plus
        // delayMillis, e.g. 2000 + 300 = 2300.
        scheduler.eventStore.markProcessed(this.events);
        scheduler.eventStore.setNextCallTime(this.arg, scheduler.clock.getTime() + delayMillis);
        return null;
    }
}
