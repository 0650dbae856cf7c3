package app.state;

/**
 * The board state; only its Listener is used (by GameContext).
 */
public interface BoardState {

    /** Told of board changes (GameContext.boardListener); no member is called. */
    interface Listener {
    }
}
