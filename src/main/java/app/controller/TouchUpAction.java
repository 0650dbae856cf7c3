/*
 * Cell handler that passes a touch-up to changeTile with the tile and touch point. The flag is
 * true only when dragging is 1; 0 or 2 gives false.
 */
package app.controller;

import com.rensalix.serializable.tile.Coordinate;

import layout.Point;
import touch.CellHandler;

public final class TouchUpAction implements CellHandler {
  public final BoardScreen screen;
  public final int dragging;

  @Override public final void accept(Object tile, Object pos) {
    Coordinate coordinate = (Coordinate) tile;
    Point into = (Point) pos;
    screen.gameContext.coordinateSource.changeTile(coordinate, into, dragging == 1);
  }

  public TouchUpAction(BoardScreen screen, int dragging) {
    this.screen = screen;
    this.dragging = dragging;
  }
}
