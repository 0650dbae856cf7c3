/*
 * Refreshes a board widget when game events arrive. The overlay variant redraws on REFRESH_VIEW.
 * The grid variant, on REFRESH_VIEW or MOVE_MADE, lays its cell actors out again, hides the cells
 * its cell source cannot select, and rebuilds the focus links between neighbouring visible cells.
 * Both variants cast the event to GameEvent before use.
 */
package app.connectfour2;

import com.rensalix.serializable.tile.Cell;

import java.util.Objects;

import com.google.common.base.Optional;

import app.board.geometry.Direction;
import app.controller.GameStage;
import app.events.Event;
import app.events.EventType;
import app.events.GameEvent;
import app.events.Listener;
import app.focus.FocusLinks;
import app.focus.FocusTarget;
import app.scoreboard.CellGridGroup;
import widgets.CellActor;

/**
 * Sends each event to the overlay (id 0) or the grid (any other id). The target must have the
 * matching type or the cast fails.
 */
public final class BoardRefreshListener implements Listener {
  public final int listenerId;
  public final Object target;

  public BoardRefreshListener(Object target, int listenerId) {
    this.listenerId = listenerId;
    this.target = target;
  }

  @Override
  public final void onEvent(Event event) {
    switch (listenerId) {
      case 0: onOverlayEvent((BoardOverlay) target, (GameEvent) event); break;
      default: onCellGridEvent((CellGridGroup) target, (GameEvent) event); break;
    }
  }


  private void onCellGridEvent(CellGridGroup grid, GameEvent event) {
    Objects.requireNonNull(grid);
    if (event.getType() == EventType.REFRESH_VIEW || event.getType() == EventType.MOVE_MADE) {
      grid.layoutActors();

      // link every visible cell's actor to its neighbours for focus navigation
      for (Cell cell : grid.dimension) {
        // Cells without an actor are skipped and keep whatever visibility and links they had.
        CellActor<?> actor = ((CellActor<?>) grid.cellActors.get(cell));

        if (actor == null) continue;

        boolean visible;
        actor.setVisible(
            visible = grid.cellSource().canSelect(cell));

        if (visible) {
          for (Direction direction : Direction.CARDINAL_DIRECTIONS) {
            Cell neighbor = grid.cellSource().moveCoordinate(cell,
                direction);

            // When moveCoordinate gives no neighbour, the link for that edge is left unchanged; a
            // neighbour cell without an actor becomes an absent link.
            if (neighbor != null) {

              FocusLinks links = actor.links;
              GameStage.Direction edge = GameStage.Direction.north;

              // Maps direction ordinals to stage edges: 2 to east, 4 to south, 6 to west, and
              // every other ordinal, including 0, to north.
              switch (direction.ordinal()) {
                case 2:
                  edge = GameStage.Direction.east; break;
                case 4:
                  edge = GameStage.Direction.south; break;
                case 6:
                  edge = GameStage.Direction.west; break;
                default:
                  break;
              }

              FocusTarget neighborActor = (FocusTarget) grid.cellActors.get(neighbor);
              links.set(edge,
                  Optional.fromNullable(neighborActor));
            }
          }
        }
      }
    }
  }

  private void onOverlayEvent(BoardOverlay overlay, GameEvent event) {
    Objects.requireNonNull(overlay);
    if (event.getType() == EventType.REFRESH_VIEW)
      overlay.refresh();
  }
}
