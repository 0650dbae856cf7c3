/*
 * Guarded section whose call stores, for one transport context, a next call time equal to the
 * scheduler clock's current reading plus delayMillis; unlike the batch variant it marks no events
 * processed.
 */
package scheduling;

import sync.Guard;
import transport.TransportContext;

public final class DelayedCallbackTask implements Guard.Section {
    public final Scheduler owner;
    public final TransportContext context;
    public final long delayMillis;

    public DelayedCallbackTask(Scheduler owner, TransportContext context, long delayMillis) {
        this.owner = owner;
        this.context = context;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object call() {
        Scheduler scheduler = this.owner;
        scheduler.eventStore.setNextCallTime(this.context, scheduler.clock.getTime() + delayMillis);
        return null;
    }
}
