package controller;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * Implements move from player's input
 */
public interface MoveFactory<MOVE extends PieceMove> {

    /**
     * Create a new move
     *
     * @return a move based on the tapped cell
     */
    MOVE createMove(final Cell tappedCell, final boolean force);

    /**
     * Check if the selector is ready
     *
     * @return true if the selector is ready
     */
    boolean isReady();

    /**
     * Return the cell of the move factory
     *
     * @return the cell of the move factory
     */
    Cell getCell();
}
