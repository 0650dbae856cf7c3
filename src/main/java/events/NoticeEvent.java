package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * An event whose type is selected by a numeric code; an unknown code gives the type of the last one
 */
public final class NoticeEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public NoticeEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // Only 4 gives ONLINE_GAME_TURN_RECEIVED_FAILURE; every other code gives TUTORIAL_BEGIN.
        switch (this.code) {
            case 4:
                return EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE;
            default:
                return EventType.TUTORIAL_BEGIN;
        }
    }
}
