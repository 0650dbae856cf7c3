package operation;

import app.events.EventBus;
import app.events.GameEvent;
import events.OperationFailedEvent;

/**
 * Reports failed operations as events on the game event bus.
 */
public class QueueErrorHandler implements ErrorHandler {

    public final EventBus<GameEvent> queue;

    public QueueErrorHandler(EventBus<GameEvent> queue) {
        this.queue = queue;
    }

    @Override
    public void handle(String operation, Exception ex) {
        queue.post(new OperationFailedEvent(operation, ex));
    }
}
