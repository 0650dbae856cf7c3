/*
 * Callbacks the iterative deepening chooser uses: whether a board is finished, the search depth
 * under a cap, an evaluator for the board, and notices when a search starts and ends.
 */
package search;

import app.board.BoardModel;

import com.rensalix.serializable.move.PieceMove;

import eval.Evaluator;

public interface SearchHooks<M extends PieceMove> {

    boolean isFinished(BoardModel<?, ?, ?> boardModel);

    int searchDepth(BoardModel<?, ?, ?> boardModel, int maxDepth);

    Evaluator createEvaluator(BoardModel<?, ?, ?> boardModel);

    void beginSearch(IterativeDeepeningChooser<M> self);

    void endSearch(IterativeDeepeningChooser<M> self);
}
