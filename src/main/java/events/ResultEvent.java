package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * An event whose type is selected by a numeric code; an unknown code gives the type of the last one
 */
public final class ResultEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public ResultEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // 1 gives GAME_LOADED_FAILURE, 2 GAME_LOADED, 4 ONLINE_GAME_TURN_RECEIVED, 5
        // GAME_SERVICES_SIGNED_IN and 9 SURRENDER_SUCCEEDED. Any other code gives
        // THEME_CHOOSER_SCREEN_SHOWN.
        switch (this.code) {
            case 1:
                return EventType.GAME_LOADED_FAILURE;
            case 2:
                return EventType.GAME_LOADED;
            case 4:
                return EventType.ONLINE_GAME_TURN_RECEIVED;
            case 5:
                return EventType.GAME_SERVICES_SIGNED_IN;
            case 9:
                return EventType.SURRENDER_SUCCEEDED;
            default:
                return EventType.THEME_CHOOSER_SCREEN_SHOWN;
        }
    }
}
