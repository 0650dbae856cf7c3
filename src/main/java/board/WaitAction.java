package board;

import app.scoreboard.BoardView;

/**
 * A Supplier of the board view itself: the actor that a wait on the board runs on.
 */
public final class WaitAction implements javax.inject.Provider {
  public final BoardView board;

  public WaitAction(BoardView board) {
    this.board = board;
  }

  @Override
  public Object get() {
    // Returns the same view on every call; nothing new is made.
    return board;
  }
}
