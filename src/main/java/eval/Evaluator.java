package eval;

import java.util.List;

import values.Valued;

/**
 * A game position that the search plays moves on and scores, always for the side to move.
 */
public interface Evaluator {

    List<Valued> moves();

    void makeMove(Valued move);

    /**
     * Reverts the latest makeMove; calls pair up in reverse order.
     */
    void undoMove();

    boolean isOver();

    int evaluate();
}
