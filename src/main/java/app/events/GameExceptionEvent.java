package app.events;

/**
 * A simple event that describes an exception triggered in the flow of the game
 */
public class GameExceptionEvent implements GameEvent {

    /**
     * A custom message for this exception
     */
    public final String message;

    /**
     * The exception object
     */
    public final Exception exception;

    /**
     * Construct a game exception event object
     *
     * @param message   the custom message
     * @param exception the exception object
     */
    public GameExceptionEvent(final String message, final Exception exception) {
        // Neither argument is checked, so listeners may receive a null message or exception.
        this.message = message;
        this.exception = exception;
    }

    /**
     * Retrieve the type of this event
     *
     * @return the event type
     */
    @Override
    public EventType getType() {
        // The type is fixed, whatever the message or exception.
        return EventType.GAME_EXCEPTION;
    }
}
