package board;

/**
 * A panel beside the board that lays itself out again when the board's layout changes.
 */
public interface BoardPanel {
    /**
     * Recompute positions from the board's new layout; expect repeated calls.
     */
    void relayout();
}
