package app.controller;

import com.rensalix.serializable.tile.Coordinate;

import layout.Point;
import touch.CellHandler;

/**
 * Tile callback: action 0 selects the tile, any other value highlights it in the replay panel.
 */
public final class CellAction implements CellHandler {
  /**
   * Only 0 is special. Every other value, negative included, takes the replay highlight branch.
   */
  public final int action;
  public final BoardScreen screen;
  /** The action under the name the board screen's replay branch reads. */
  public final int mode;

  public CellAction(BoardScreen screen, int action) {
    this.action = action;
    this.screen = screen;
    this.mode = action;
  }

  /**
   * tile must be a Coordinate; the TouchInfo argument is cast but not used.
   */
  @Override public final void accept(Object tile, Object pos) {
    switch (action) {
      case 0: {
        screen.gameContext.coordinateSource.selectTile((Coordinate) tile);
        break;
      }
      default: {
        Coordinate coordinate = (Coordinate) tile;
        // A pos that is not a Point throws ClassCastException here, even though the value is never
        // read.
        Point dir = (Point) pos;
        screen.editorPanel.selectCell(coordinate);
        break;
      }
    }
  }
}
