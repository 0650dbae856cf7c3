package app.events;

/**
 * Event for a saved piece set choice; the code is kept but names one type
 */
public final class PieceSetChangedEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    /**
     * The code is stored but getType always returns PIECE_SET_CHANGED.
     */
    public PieceSetChangedEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        return EventType.PIECE_SET_CHANGED;
    }
}
