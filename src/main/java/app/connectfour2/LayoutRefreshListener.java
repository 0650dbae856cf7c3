/*
 * Reacts to board layout changes by kind: kind 0 shows a PieceDropAnimator's last-move marker on
 * its current board again, and any other kind asks a BoardPanel to relayout.
 */
package app.connectfour2;

import board.BoardPanel;
import listeners.LayoutListener;
import boardlayout.BoardLayout;

public final class LayoutRefreshListener implements LayoutListener {
  public final int kind;
  /**
   * Its type must match kind, or onLayout fails with ClassCastException.
   */
  public final Object target;

  public LayoutRefreshListener(Object target, int kind) {
    this.kind = kind; this.target = target;
  }

  @Override
  public final void onLayout(BoardLayout layout) {
    switch (kind) {
      case 0:
        {
          PieceDropAnimator animator = (PieceDropAnimator) this.target;
          // re-attach the last move marker to the board after a layout change
          animator.lastMoveMarker.show(animator.board);
          return;
        }
      default:
        ((BoardPanel) this.target).relayout();
        return;
    }
  }
}
