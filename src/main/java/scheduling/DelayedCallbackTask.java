package scheduling;

import sync.Guard;
import transport.TransportContext;

public final class DelayedCallbackTask implements Guard.Section {
    public final Scheduler owner;
    public final TransportContext arg;
    public final long delayMillis;

    public DelayedCallbackTask(Scheduler scheduler, TransportContext transportContext, long j) {
        this.owner = scheduler;
        this.arg = transportContext;
        this.delayMillis = j;
    }

    @Override
    public final Object call() {
        Scheduler scheduler = this.owner;
        TransportContext transportContext = this.arg;
        // The stored time is absolute: clock time plus delayMillis, e.g. 10000 + 500 = 10500. A
        // negative delay gives an earlier time.
        scheduler.eventStore.setNextCallTime(transportContext, scheduler.clock.getTime() + delayMillis);
        return null;
    }
}
