package eventhelpers;

import app.events.EventBus;
import app.events.GameEvent;
import events.ResultEvent;

/**
 * Posts the result events of the board screen's operations.
 */
public final class EventPosting {

    private EventPosting() {
    }

    /**
     * Unknown codes post THEME_CHOOSER_SCREEN_SHOWN, through ResultEvent's mapping.
     */
    public static void postResult(final int code, final EventBus<GameEvent> bus) {
        bus.post(new ResultEvent(code));
    }
}
