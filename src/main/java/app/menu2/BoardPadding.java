package app.menu2;

/**
 * The main screen's board sizes: the largest width the board gets (maxWidth) and the space kept
 * free on each side of it (sideMargin).
 */
public final class BoardPadding implements panels.BoardPaddingSource {
    public final float maxWidth;
    public final float sideMargin;

    /**
     * Values are stored unchecked; nothing here keeps either one non-negative or sideMargin within
     * maxWidth.
     */
    public BoardPadding(float maxWidth, float sideMargin) {
        this.maxWidth = maxWidth;
        this.sideMargin = sideMargin;
    }
}
