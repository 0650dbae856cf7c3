package app.controller;

import com.rensalix.serializable.tile.Coordinate;

import java.util.Objects;

import layout.Point;
import touch.CellHandler;
import app.board.geometry.Direction;

/**
 * Turns a swipe vector into one of four directions based on its dominant axis.
 */
public final class FlingAction implements CellHandler {
  public final BoardScreen screen;
  public final float swipeDirectionXLocal;
  public final float swipeDirectionYLocal;

  @Override public final void accept(Object obj1, Object obj2) {
    BoardScreen screen = this.screen;
    float dx = this.swipeDirectionXLocal;
    float dy = this.swipeDirectionYLocal;
    Coordinate coordinate = (Coordinate) obj1;
    Point dir = (Point) obj2;
    Objects.requireNonNull(screen);
    // Ties between axes go to the vertical branch, e.g. dx 3, dy 3 swipes DOWN.
    if (Math.abs(dx) > Math.abs(dy)) {
      if (dx > 0) {
        GameContext gameContext = screen.gameContext;
        gameContext.coordinateSource.swipe(Direction.RIGHT);
      } else {
        GameContext gameContext2 = screen.gameContext;
        gameContext2.coordinateSource.swipe(Direction.LEFT);
      }
    } else if (dy > 0) {
      GameContext gameContext3 = screen.gameContext;
      gameContext3.coordinateSource.swipe(Direction.DOWN);
    } else {
      GameContext gameContext4 = screen.gameContext;
      gameContext4.coordinateSource.swipe(Direction.UP);
    }
  }

  public FlingAction(BoardScreen screen, float dx, float dy) {
    this.screen = screen;
    this.swipeDirectionXLocal = dx;
    this.swipeDirectionYLocal = dy;
  }
}
