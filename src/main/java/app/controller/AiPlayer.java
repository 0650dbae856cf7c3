package app.controller;

/**
 * A computer player that the board screen steps through its turns, one advance() a step.
 */
public interface AiPlayer {

    boolean isFinished();

    /**
     * Each call takes one step, acting on the screen passed in.
     */
    void advance(BoardScreen<?, ?, ?, ?> boardScreen);
}
