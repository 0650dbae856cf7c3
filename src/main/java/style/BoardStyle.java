package style;

import boardlayout.BoardLayout;

/**
 * The board's look: the cell layout that pieces are placed by.
 */
public class BoardStyle {
    /**
     * Null until assigned; the placing code reads it as set.
     */
    public BoardLayout layout;

    /**
     * The style settings of a board.
     */
    public static class Config {
    }
}
