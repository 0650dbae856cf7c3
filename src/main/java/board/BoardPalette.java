/*
 * Holds the board's colours as given, with no behaviour of its own.
 */
package board;

import palette.Colors;

/**
 * The board's colours.
 */
public class BoardPalette {
    public final Colors colors;

    public BoardPalette(Colors colors) {
        this.colors = colors;
    }
}
