package app.menu2;

/**
 * The main screen's board sizes: the largest width the board gets (vertical) and the space kept
 * free on each side of it (horizontal).
 */
public final class BoardPadding implements panels.BoardPaddingSource {
    public final float vertical;
    public final float horizontal;

    public BoardPadding(float vertical, float horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }
}
