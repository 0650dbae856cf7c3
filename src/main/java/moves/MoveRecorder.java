package moves;

/**
 * Records the moves of the current game.
 */
public interface MoveRecorder {
}
