package scheduling;

import sync.Guard;
import transport.TransportContext;

public final class OwnerCallbackTask implements Guard.Section {
    public final Scheduler owner;
    public final TransportContext arg;
    public final int offset;

    public OwnerCallbackTask(Scheduler scheduler, TransportContext transportContext, int arg) {
        this.owner = scheduler;
        this.arg = transportContext;
        this.offset = arg;
    }

    @Override
    public final Object call() {
        Scheduler scheduler = this.owner;
        TransportContext context = this.arg;
        // workScheduler receives offset plus one, so offset 2 is scheduled as 3. Integer.MAX_VALUE
        // wraps to MIN_VALUE.
        int off = offset;
        scheduler.workScheduler.schedule(context, off + 1);
        return null;
    }
}
