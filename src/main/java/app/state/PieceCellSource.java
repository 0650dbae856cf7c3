package app.state;

/**
 * Gives the cells of the pieces on the board.
 */
public interface PieceCellSource<COORD> {
}
