package app.game;

/**
 * The source of a game's timers.
 */
public interface TimerSource {
}
