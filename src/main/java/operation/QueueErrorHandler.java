/*
 * Turns each failure into an event carrying the operation name and exception, posted on the game
 * event bus for its listeners.
 */
package operation;

import app.events.EventBus;
import app.events.GameEvent;
import events.OperationFailedEvent;

public class QueueErrorHandler implements ErrorHandler {

    public final EventBus<GameEvent> eventBus;

    public QueueErrorHandler(EventBus<GameEvent> eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void handle(String operation, Exception ex) {
        eventBus.post(new OperationFailedEvent(operation, ex));
    }
}
