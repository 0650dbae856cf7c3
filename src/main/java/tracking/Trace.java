package tracking;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameExceptionEvent;

/**
 * Reports failures of the game flow on the game event bus
 */
public final class Trace {

    private Trace() {
    }

    /**
     * Post a game exception event carrying the failure code
     *
     * @param code     the failure code
     * @param eventBus the game event bus
     */
    public static void error(final int code, final EventBus<GameEvent> eventBus) {
        // The code is posted as its decimal text, 42 as "42", with no throwable attached.
        eventBus.post(new GameExceptionEvent(String.valueOf(code), null));
    }
}
