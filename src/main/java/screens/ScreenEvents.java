package screens;

import app.events.EventBus;
import app.events.GameEvent;

/**
 * The bus that screen events are posted on.
 */
public class ScreenEvents {

    /**
     * Only GameEvent items can be posted on this bus.
     */
    public final EventBus<GameEvent> eventBus;

    public ScreenEvents(EventBus<GameEvent> eventBus) {
        this.eventBus = eventBus;
    }
}
