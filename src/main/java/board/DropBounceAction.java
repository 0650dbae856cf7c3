package board;

import app.scoreboard.BounceActionProvider;
import app.scoreboard.BoardView;
import boardlayout.GridLayout;

/**
 * A Supplier of a lift by one cell, then a drop and bounce back into place.
 */
public final class DropBounceAction implements javax.inject.Provider {
  public final BoardView board;

  public DropBounceAction(BoardView board) {
    this.board = board;
  }

  @Override
  public Object get() {
    // The layout must be a GridLayout or the cast throws; the lift is one cell's height.
    return new BounceActionProvider(board, ((GridLayout) board.layout).cellSize.height).get();
  }
}
