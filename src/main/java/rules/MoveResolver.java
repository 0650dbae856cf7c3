package rules;

import com.rensalix.serializable.move.PieceMove;

import render.RenderStep;

/**
 * Resolves a move into the step that renders it
 */
public interface MoveResolver<MOVE extends PieceMove> {

    /**
     * @param move the move to resolve
     * @return the render step, or null when the move is not valid
     */
    RenderStep resolve(MOVE move);

    /**
     * Forget any partly resolved move
     */
    void reset();
}
