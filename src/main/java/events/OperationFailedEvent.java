package events;

/**
 * Event for an operation that failed; it is reported as an exception under the operation's name.
 */
public final class OperationFailedEvent extends ExceptionEvent {

    public OperationFailedEvent(final String operation, final Exception exception) {
        // The operation name becomes the tag.
        super(operation, exception);
    }
}
