package tasks;

import app.events.EventBus;
import events.StatusEvent;

/** Kind 5: a chosen menu item posts the click event on the bus, then runs its action. */
public final class EventRunnable implements Runnable {
    public final EventBus bus;
    public final Runnable action;
    public final int kind;

    public EventRunnable(EventBus bus, Runnable action, int kind) {
        this.bus = bus;
        this.action = action;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        bus.post(new StatusEvent(2));
        action.run();
    }
}
