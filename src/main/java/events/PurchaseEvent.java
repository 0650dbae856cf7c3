package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * An event whose type is selected by a numeric code; an unknown code gives the type of the last one
 */
public final class PurchaseEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public PurchaseEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // 1 gives CHALLENGE_OPEN_FROM_APP_LINK, 3 GAME_SHARING and 4 UPGRADE_DIALOG_SHOWN. 2 and
        // any other code give PLAYER_AVATAR_CHANGED.
        switch (this.code) {
            case 1:
                return EventType.CHALLENGE_OPEN_FROM_APP_LINK;
            case 3:
                return EventType.GAME_SHARING;
            case 4:
                return EventType.UPGRADE_DIALOG_SHOWN;
            default:
                return EventType.PLAYER_AVATAR_CHANGED;
        }
    }
}
