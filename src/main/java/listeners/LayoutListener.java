package listeners;

import boardlayout.BoardLayout;

/**
 * Told when the board's cell layout is computed again.
 */
public interface LayoutListener {
    /**
     * Called each time the layout is computed again, with the new layout.
     */
    void onLayout(BoardLayout layout);
}
