package app.controller;

import com.badlogic.gdx.Input;
import com.rensalix.serializable.tile.Coordinate;

import layout.Point;
import touch.CellHandler;

/**
 * Forwards a tile move: the tap count as is, and whether it was the right button.
 */
public final class TapAction implements CellHandler {
  public final BoardScreen screen;
  /**
   * Passed through unchanged with no range check, so zero or negative counts reach moveTile.
   */
  public final int tapCount;
  public final int button;

  @Override public final void accept(Object tile, Object pos) {
    Coordinate coordinate = (Coordinate) tile;
    // pos must be a Point even though it is unused, or the cast throws.
    Point into = (Point) pos;
    // Only the right button sets the flag; the last argument is always false.
    screen.gameContext.coordinateSource.moveTile(coordinate, tapCount, button == Input.Buttons.RIGHT, false);
  }

  public TapAction(BoardScreen screen, int tapCount, int button) {
    this.screen = screen;
    this.tapCount = tapCount;
    this.button = button;
  }
}
