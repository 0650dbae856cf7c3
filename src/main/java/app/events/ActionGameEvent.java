package app.events;

/**
 * An action in the game world is triggered
 */
public class ActionGameEvent implements AnyGameEvent {
}
