package app.controller;

import com.rensalix.serializable.tile.Coordinate;

import layout.Point;
import touch.CellHandler;

/**
 * Forwards a tile move; x is passed through as is while y acts as a flag.
 */
public final class TapAction implements CellHandler {
  public final BoardScreen screen;
  public final int x;
  public final int y;

  @Override public final void accept(Object tile, Object pos) {
    Coordinate coordinate = (Coordinate) tile;
    Point into = (Point) pos;
    // Only y equal to 1 sets the flag; the last argument is always false.
    screen.gameContext.coordinateSource.moveTile(coordinate, x, y == 1, false);
  }

  public TapAction(BoardScreen screen, int x, int y) {
    this.screen = screen;
    this.x = x;
    this.y = y;
  }
}
