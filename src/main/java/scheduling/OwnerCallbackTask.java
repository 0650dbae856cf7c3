package scheduling;

import sync.Guard;
import transport.TransportContext;

public final class OwnerCallbackTask implements Guard.Section {
    public final Scheduler owner;
    public final TransportContext context;
    public final int attempt;

    public OwnerCallbackTask(Scheduler owner, TransportContext context, int attempt) {
        this.owner = owner;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public final Object call() {
        Scheduler scheduler = this.owner;
        // workScheduler receives attempt plus one, so attempt 2 is scheduled as 3. Integer.MAX_VALUE
        // wraps to MIN_VALUE.
        scheduler.workScheduler.schedule(this.context, attempt + 1);
        return null;
    }
}
