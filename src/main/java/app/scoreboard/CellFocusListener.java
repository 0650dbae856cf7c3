package app.scoreboard;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.controller.GameStage;
import common.ObjectUtils;
import app.events.Event;
import events.FocusEvent;
import app.events.GameEvent;
import app.events.Listener;
import widgets.FocusableActor;

/**
 * Moves the keyboard focus to the cell widget named by a focus event.
 */
final class CellFocusListener implements Listener
{
  private final CellGridGroup grid;
  private final Dimension dimension;

  // Moves the keyboard focus to the cell widget named by a focus event
  CellFocusListener(CellGridGroup grid, Dimension dimension) {
    this.grid = grid;
    this.dimension = dimension;
  }

  @Override
  public final void onEvent(Event source)
  {
    var e = (GameEvent) source;
    try {
      if (e instanceof FocusEvent) {
        var coordinate = ((FocusEvent) e).coordinate;
        Actor found = null;
        var stage = (GameStage) grid.getStage();
        // Focus is cleared on every cell before one is picked, so at most one widget stays
        // focused.
        for (var cell : grid.dimension) {
          var actor = (Actor) grid.cellActors.get(cell);
          stage.unfocus(actor);
          // The cell widgets join the stage's focus order (the board screen admits them only with keys or D-pad).
          stage.addFocusable(actor);
          if ((coordinate instanceof Cell) && ObjectUtils.equal(coordinate, cell)) {
            found = actor;
          }
        }
        if (found != null) {
          stage.setFocus(found);
          // Mark the focused widget
          ((FocusableActor) found).getHighlight().enabled = true;
        } else {
          // Fall back to the first cell of the last row
          var fallback = (Actor) grid.cellActors.get(Cell.of(dimension.getNumberOfRows() - 1, 0));
          stage.setFocus(fallback);
          // Mark the focused widget
          ((FocusableActor) fallback).getHighlight().enabled = true;
        }
      }
    } catch (RuntimeException err) {
      grid.log.debug("Error setting focus %s", err.getMessage());
    }
  }
}
