package events;

import app.events.BaseGameEvent;
import app.events.EventType;

/**
 * An event whose type is selected by a numeric code; an unknown code gives the type of the last one
 */
public final class NavigationEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    public NavigationEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        // 3 gives MENU_SCREEN_SHOWN, 4 ONLINE_GAME_TURN_RECEIVED_INVALID and 5 SHOW_ACHIEVEMENTS.
        // Any other code gives SHOW_LEADERBOARDS.
        switch (this.code) {
            case 3:
                return EventType.MENU_SCREEN_SHOWN;
            case 4:
                return EventType.ONLINE_GAME_TURN_RECEIVED_INVALID;
            case 5:
                return EventType.SHOW_ACHIEVEMENTS;
            default:
                return EventType.SHOW_LEADERBOARDS;
        }
    }
}
