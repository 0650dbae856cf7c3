/*
 * Cell handler that passes a touch-down to holdTile with the tile and touch point. The flag is
 * true only when pressed is 1; 0 or 2 gives false.
 */
package app.controller;

import com.rensalix.serializable.tile.Coordinate;

import layout.Point;
import touch.CellHandler;

public final class TouchDownAction implements CellHandler {
  public final BoardScreen screen;
  public final int pressed;

  @Override public final void accept(Object tile, Object pos) {
    Coordinate coordinate = (Coordinate) tile;
    Point into = (Point) pos;
    screen.gameContext.coordinateSource.holdTile(coordinate, into, pressed == 1);
  }

  public TouchDownAction(BoardScreen screen, int pressed) {
    this.screen = screen;
    this.pressed = pressed;
  }
}
