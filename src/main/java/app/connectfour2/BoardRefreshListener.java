package app.connectfour2;

import com.rensalix.serializable.tile.Cell;

import java.util.Objects;

import app.board.Tile;
import app.board.geometry.Direction;
import app.event.Event;
import app.event.EventListener;
import app.event.EventType;
import app.event.GameEvent;
import app.focus.FocusLinks;
import app.focus.FocusTarget;
import app.focus.FocusableActor;
import app.stage.FocusStage;

/**
 * Sends each event to the overlay (id 0) or the tile (any other id). The target must have the
 * matching type or the cast fails.
 */
public final class BoardRefreshListener implements EventListener {
  public final int listenerId;
  public final Object target;

  public BoardRefreshListener(Object target, int listenerId) {
    this.listenerId = listenerId;
    this.target = target;
  }

  @Override
  public final void onEvent(Event event) {
    switch (listenerId) {
      case 0: onEvent2((BoardOverlay) target, (GameEvent) event); break;
      default: overrideChaptersOnEvent((Tile) target, (GameEvent) event); break;
    }
  }


  private void overrideChaptersOnEvent(Tile tile, GameEvent event) {
    int order = Tile.DRAW_ORDER;
    Objects.requireNonNull(tile);
    // Layout runs first so the actors exist before the focus links are set.
    if (event.getType() == EventType.REFRESH_VIEW || event.getType() == EventType.MOVE_MADE) {
      tile.layoutActors();

      // link every visible cell's actor to its neighbours for focus navigation
      for (Cell cell : tile.pieceCells) {
        FocusableActor actor = ((FocusableActor) tile.cellActors.get(cell));

        if (actor == null) continue;

        boolean visible;
        // Cells that cannot be selected are hidden and get no focus links.
        actor.setVisible(
            visible = tile.dimension.interactable.canSelect(cell));

        if (visible) {
          for (Direction direction : Direction.CARDINAL_DIRECTIONS) {
            Cell neighbor = tile.dimension.interactable.moveCoordinate(cell,
                direction);

            if (neighbor != null) {

              FocusLinks links = actor.links;
              FocusStage.Edge edge = FocusStage.Edge.north;

              // Mapping uses Direction ordinals 2, 4 and 6; every other ordinal uses north.
              // Reordering Direction changes which edge is linked.
              switch (direction.ordinal()) {
                case 2:
                  edge = FocusStage.Edge.east; break;
                case 4:
                  edge = FocusStage.Edge.south; break;
                case 6:
                  edge = FocusStage.Edge.west; break;
                default:
                  break;
              }

              // The neighbour may have no actor; it is still wrapped and linked.
              FocusTarget neighborActor = (FocusTarget) tile.cellActors.get(neighbor);
              int n = c7.v.n;
              links.set(edge,
                  new c7.d1_2<>(neighborActor));
            }
          }
        }
      }
    }
  }

  private void onEvent2(BoardOverlay overlay, GameEvent event) {
    Objects.requireNonNull(overlay);
    if (event.getType() == EventType.REFRESH_VIEW)
      overlay.refresh();
  }
}
