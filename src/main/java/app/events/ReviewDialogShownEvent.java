package app.events;

/**
 * Event for the rating prompt shown on exit; the code is kept but names one type
 */
public final class ReviewDialogShownEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    /**
     * The code is stored but getType always returns IN_APP_REVIEW_DIALOG_SHOWN.
     */
    public ReviewDialogShownEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        return EventType.IN_APP_REVIEW_DIALOG_SHOWN;
    }
}
