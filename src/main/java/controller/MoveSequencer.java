package controller;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

import moves.MoveSubmitter;
import render.RenderStep;

/**
 * Execute multiple moves sequentially, stopping when a move cannot be resolved
 */
public class MoveSequencer<MOVE extends PieceMove, RENDER extends RenderStep>
        implements MoveSubmitter<MOVE> {

    /**
     * Game controller
     */
    public final GameController<MOVE, RENDER> controller;

    /**
     * Initialize the multi move executor
     *
     * @param controller the game controller
     */
    public MoveSequencer(final GameController<MOVE, RENDER> controller) {
        this.controller = controller;
    }

    /**
     * Submit multiple moves for the game to resolve
     * <p>
     * Check {@link MoveSequencer#submitMove(String, String, PieceMove)}
     *
     * @param turnId the id of the turn that this move is made
     * @param gameId the id of the game
     * @param moves  the moves to resolve
     * @return true if the moves are valid
     */
    @Override
    public boolean submitMoves(final String turnId,
                               final String gameId,
                               final List<MOVE> moves) {
        // Only ids and emptiness are checked, not the game-over rule that controller.submitMove
        // applies; true means the sequence started, even if its first move fails to resolve.
        if (!this.controller.validateIds(turnId, gameId) || moves.isEmpty()) {
            return false;
        }
        // preemptively clear ui
        this.controller.highlights.clear();
        // run the moves one after another
        this.executeMoveAt(moves, 0);
        return true;
    }

    /**
     * Submit a move for the game to resolve
     *
     * @param turnId the id of the turn that this move is made
     * @param gameId the id of the game
     * @param move   the move to resolve
     * @return true if the move is valid
     */
    @Override
    public boolean submitMove(final String turnId,
                              final String gameId,
                              final MOVE move) {
        return this.controller.submitMove(turnId, gameId, move);
    }

    /**
     * Execute the move at the current index in collection
     *
     * @param moves the list of moves to be executed
     * @param index the current index of the move
     */
    public void executeMoveAt(final List<MOVE> moves,
                              final int index) {
        // index must be below moves.size(), or get throws; ChainedMoveRunnable keeps later calls
        // in range.
        final RenderStep renderStep = this.controller.moveResolver.resolve(moves.get(index));
        // A null render step ends the sequence: later moves are skipped and the turn is reset.
        // Otherwise the next move starts only after this one is rendered.
        if (renderStep != null) {
            // the next move is run once this one is rendered
            this.controller.renderer.render(
                    renderStep,
                    new ChainedMoveRunnable(this, index, moves)
            );
        } else {
            // break the sequence here and reset the turn
            this.controller.resetTurn();
        }
    }
}
