/*
 * Animates a dropped disc and keeps a last-move marker in step with the move history. The board
 * view arrives through the registry listener set up in the constructor, and every later animate
 * and showLastMove call uses it, so no drop may be animated before a board has been set. animate
 * places the piece, posts a state event, then runs the drop and bounce and the marker refresh. The
 * caller's end action follows, and it runs alongside any falling-piece animations.
 */
package app.connectfour2;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.view.piece.CellMarker;
import animation.ActionStep;
import animation.Animation;
import animation.ChainStep;
import animation.NoOp;
import animation.ParallelStep;
import animation.RunnableStep;
import animation.Step;
import animators.MoveAnimation;
import animators.MoveAnimator;
import logging.LoggerFactory;
import app.scoreboard.BoardView;
import app.scoreboard.BounceActionProvider;
import app.scoreboard.DelayActionProvider;
import app.scoreboard.IndexedItemProvider;
import board.DropBounceAction;
import app.scoreboard.BoardPresenter;
import app.scoreboard.IndexedTileProvider;
import board.WaitAction;
import app.events.EventBus;
import app.events.GameEvent;
import events.StateEvent;
import indexing.CellIndexes;
import app.match.PlacedPiece;
import registry.Registry;
import pieces.Disc;
import pieces.DropAnimation;
import history.MoveHistory;
import boardlayout.GridLayout;
import style.BoardStyle;
import util.ColorUtils;

public class PieceDropAnimator implements MoveAnimator {

  public final EventBus<GameEvent> events;
  public final MoveHistory moveHistory;
  public boolean busy;
  /**
   * Null until the registry listener delivers a board; it is replaced whenever that listener
   * fires.
   */
  public BoardView<Disc> board;

  public final CellMarker<Cell> lastMoveMarker;

  public PieceDropAnimator(
      LoggerFactory loggerFactory,
      AssetManager assetManager,
      Registry<BoardPresenter<Disc, Cell, Dimension>> boardRegistry,
      EventBus<GameEvent> events,
      MoveHistory moveHistory) {

    this.events = events;
    this.moveHistory = moveHistory;
    lastMoveMarker =
        new CellMarker<>(
            loggerFactory,
            assetManager,
            "ConnectFourLastMove.png",
            0.85f);

    boardRegistry.addListener(
        board -> {
          // The board is stored before the marker refresh because showLastMove reads this field.
          PieceDropAnimator.this.board = (BoardView<Disc>) board;
          showLastMove();
        });

    events.subscribe(new GameEventListener(this, 0));
  }

  @Override
  public void animate(MoveAnimation info, Runnable onEndAction) {
    // Any other MoveAnimation type fails here with ClassCastException.
    DropAnimation drop = (DropAnimation) info;
    BoardView<Disc> view = board;
    PlacedPiece placed = drop.move;
    int pieceId = placed.id;
    Disc disc = (Disc) placed.piece;
    Cell cell = placed.cell;
    // put the new piece actor into the grid before it is animated
    view.placePiece(cell, disc, pieceId);
    RunnableStep animationCompleteNotifier = new RunnableStep(this::showLastMove, "Update last moved cell");
    events.post(new StateEvent(2));

    int dropId = placed.id;
    // the piece falls from just above the top row of its column
    Cell start = Cell.of(view.dimension.getNumberOfRows(), placed.cell.getColumn());
    Cell target = placed.cell;
    ColorUtils.check(start.getColumn() == target.getColumn());
    GridLayout boardLayout = (GridLayout) view.layout;
    // Distance of the fall: for a 6-row board and target row 2 the start row is 6, so the disc
    // travels 4 times cellSize.height.
    float distance = (start.getRow() - target.getRow()) * boardLayout.cellSize.height;
    ActionStep dropPiece =
        ActionStep.of(
            new IndexedItemProvider(view, dropId),
            new BounceActionProvider(view, distance),
            "Drop and bounce " + dropId);
    // The notifier follows the drop, so the marker moves once the disc has landed.
    ChainStep sequential =
        new ChainStep(
            dropPiece,
            dropPiece,
            animationCompleteNotifier);

    Step postMoved = null;
    // Falling pieces only get a step when fallingPieceIds is non-empty; otherwise postMoved stays
    // null and last is just the end action.
    if (!drop.fallingPieceIds.isEmpty()) {
      ArrayList list = new ArrayList<>();
      // One drop-and-bounce step per id, grouped into a ParallelStep so all falling pieces move
      // together.
      for (Integer childId : drop.fallingPieceIds) {
        int intValue = childId;
        list.add(
            ActionStep.of(
                new IndexedTileProvider(view, intValue),
                new DropBounceAction(view),
                "Up then drop and bounce " + intValue));
      }
      if (list.isEmpty()) {
        postMoved = new RunnableStep(NoOp.INSTANCE, "Empty");
      } else {
        postMoved = new ParallelStep(list);
      }
    }
    Step last = new RunnableStep(onEndAction, "Completed");
    // With falling pieces, the end action runs after the Wait step and in parallel with their
    // animations rather than after them.
    if (postMoved != null) {
      Animation[] steps = new Animation[2];
      ActionStep wait =
          ActionStep.of(
              new WaitAction(view),
              new DelayActionProvider(view, 0.5F),
              "Wait");
      steps[0] = new ChainStep(wait, wait, last);
      steps[1] = postMoved;
      last = new ParallelStep(Arrays.asList(steps));
    }
    // Starts the whole tree, with the drop sequence chained ahead of last.
    new ChainStep(sequential, sequential, last).start();
  }

  public final void showLastMove() {
    // Reads the newest move; the cast requires the history to hold ConnectFourPieceMove entries.
    ConnectFourPieceMove move = (ConnectFourPieceMove) moveHistory.lastMove();
    if (move != null) {
      // Only the column comes from the move; the row is always -1, whatever row the disc landed
      // in.
      Cell markerCell = Cell.of(-1, move.getColumn());
      lastMoveMarker.place(board, markerCell);
      lastMoveMarker.show(board);
    } else {
      // With no move in the history, the marker is hidden.
      lastMoveMarker.hide();
    }
  }
}
