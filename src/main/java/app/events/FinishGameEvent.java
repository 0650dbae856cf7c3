package app.events;

/**
 * Event for end of game
 */
public final class FinishGameEvent implements GameEvent2 {
}
