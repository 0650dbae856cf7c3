/*
 * Pairs a tag with an exception under HANDLE_EXCEPTION; the class is left open so
 * OperationFailedEvent can reuse it with the operation name as tag.
 */
package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for an exception to report
 */
public class ExceptionEvent implements GameEvent {

    public final String tag;

    public final Exception exception;

    public ExceptionEvent(final String tag, final Exception exception) {
        this.tag = tag;
        this.exception = exception;
    }

    @Override
    public EventType getType() {
        return EventType.HANDLE_EXCEPTION;
    }
}
