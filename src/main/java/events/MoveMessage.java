package events;

import app.events.GameEvent;

/**
 * Kind of game event that the event filters test for.
 */
public interface MoveMessage extends GameEvent {
}
