package app.events;

/**
 * An event whose type is selected by a numeric code
 */
public final class CodedGameEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    /**
     * Any int is accepted here; the range is handled by getType.
     */
    public CodedGameEvent(final int code) {
        // For example, code 3 gives PIECE_SET_CHANGED, like PieceSetChangedEvent, while 6 or -1
        // give SPLASH_SCREEN.
        this.code = code;
    }

    /**
     * Retrieve the type of this event
     *
     * @return the event type
     */
    @Override
    public EventType getType() {
        // Codes 0 to 5 each pick one type; every other code, negative included, falls back to
        // SPLASH_SCREEN rather than failing.
        switch (this.code) {
            // Each code is tied to its case, so renumbering the cases changes what stored codes
            // mean.
            case 0:
                return EventType.GAME_SHARING;
            case 1:
                return EventType.IN_APP_PURCHASE_PURCHASED;
            case 2:
                return EventType.NO_MOVEMENT_BASED_MOVE_MADE;
            case 3:
                return EventType.PIECE_SET_CHANGED;
            case 4:
                return EventType.REMOVE_ADS_OPEN_FROM_APP_LINK;
            case 5:
                return EventType.REWARD_ACTION_YES;
            default:
                return EventType.SPLASH_SCREEN;
        }
    }
}
