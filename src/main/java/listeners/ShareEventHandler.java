package listeners;

import app.events.EventBus;
import app.events.GameEvent;
import app.sharing.Sharer;

/** Pairs the game bus with the sharer that shares the game. */
public final class ShareEventHandler {
    public final EventBus<GameEvent> eventBus;
    public final Sharer sharer;

    /**
     * Only holds the two; nothing subscribes to the bus here.
     */
    public ShareEventHandler(EventBus<GameEvent> eventBus, Sharer sharer) {
        this.eventBus = eventBus;
        this.sharer = sharer;
    }
}
