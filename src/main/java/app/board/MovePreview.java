package app.board;

/**
 * The move preview a GameContext field holds (by a Deferred); no member is called.
 */
public interface MovePreview {
}
