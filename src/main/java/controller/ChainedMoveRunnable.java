package controller;

import java.util.List;

/**
 * Run the next move of a sequence, or reset the turn after the last one
 */
public final class ChainedMoveRunnable implements Runnable {

    /**
     * The sequencer running the moves
     */
    public final MoveSequencer sequencer;

    /**
     * The index of the move
     */
    public final int index;

    /**
     * The list of moves
     */
    public final List moves;

    /**
     * Initialize the queue runnable to run the next move
     *
     * @param sequencer the sequencer to execute the move
     * @param index     the move index
     * @param moves     the list of moves to run
     */
    public ChainedMoveRunnable(final MoveSequencer sequencer,
                               final int index,
                               final List moves) {
        this.sequencer = sequencer;
        this.index = index;
        this.moves = moves;
    }

    /**
     * Run that when the move is finished
     */
    @Override
    public final void run() {
        // Example: with three moves, the runnable for index 1 runs move 2; the one for index 2
        // finds next equal to 3, the size, and resets the turn instead.
        final int next = this.index + 1;
        if (next < this.moves.size()) {
            this.sequencer.executeMoveAt(this.moves, next);
        } else {
            this.sequencer.controller.resetTurn();
        }
    }
}
