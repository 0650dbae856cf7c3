package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * An event whose type is selected by a numeric code; an unknown code gives the type of the last one
 */
public final class ActionEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public ActionEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // 5 gives GAME_LOADED, 9 SURRENDER_FAILED. Every other code, including 0 and negatives,
        // gives UNDO_CLICK.
        switch (this.code) {
            case 5:
                return EventType.GAME_LOADED;
            case 9:
                return EventType.SURRENDER_FAILED;
            default:
                return EventType.UNDO_CLICK;
        }
    }
}
