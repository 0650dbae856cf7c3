/*
 * Cell handler that turns a fling's velocity into a single swipe direction on the coordinate
 * source. The tile and point arguments are cast but not used.
 */
package app.controller;

import com.rensalix.serializable.tile.Coordinate;

import java.util.Objects;

import layout.Point;
import touch.CellHandler;
import app.board.geometry.Direction;

public final class FlingAction implements CellHandler {
  public final BoardScreen screen;
  public final float dx;
  public final float dy;

  @Override public final void accept(Object tile, Object pos) {
    Coordinate coordinate = (Coordinate) tile;
    Point dir = (Point) pos;
    Objects.requireNonNull(screen);
    // The axis with the larger magnitude wins, and ties go to the vertical axis: dx=3, dy=-3
    // swipes UP. Positive dy means DOWN.
    if (Math.abs(dx) > Math.abs(dy)) {
      if (dx > 0) {
        screen.gameContext.coordinateSource.swipe(Direction.RIGHT);
      } else {
        screen.gameContext.coordinateSource.swipe(Direction.LEFT);
      }
    } else if (dy > 0) {
      screen.gameContext.coordinateSource.swipe(Direction.DOWN);
    } else {
      screen.gameContext.coordinateSource.swipe(Direction.UP);
    }
  }

  public FlingAction(BoardScreen screen, float dx, float dy) {
    this.screen = screen;
    this.dx = dx;
    this.dy = dy;
  }
}
