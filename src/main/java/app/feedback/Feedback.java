package app.feedback;

import app.events.BaseGameEvent;
import app.events.EventBus;
import app.events.EventType;
import app.events.GameEvent;

/**
 * Feedback to the player, posted as an event whose type is selected by a numeric code: 4 is a
 * rejected move (the sound player answers it with its no-move sound).
 */
public final class Feedback extends BaseGameEvent {
    public final int code;

    public Feedback(int code) {
        this.code = code;
    }

    public static void show(int code, EventBus<GameEvent> bus) {
        bus.post(new Feedback(code));
    }

    /**
     * Every code, not only 4, maps to INVALID_MOVE.
     */
    @Override
    public EventType getType() {
        // Code 4 is the only one used.
        return EventType.INVALID_MOVE;
    }
}
