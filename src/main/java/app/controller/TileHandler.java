package app.controller;

import com.rensalix.serializable.tile.Coordinate;

import app.board.TouchInfo;
import app.function.PairConsumer;

/**
 * Tile callback: action 0 selects the tile, any other value highlights it in the replay panel.
 */
public final class TileHandler implements PairConsumer {
  public final int action;
  public final BoardScreen screen;

  public TileHandler(BoardScreen screen, int action) {
    this.action = action;
    this.screen = screen;
  }

  /**
   * obj1 must be a Coordinate; the TouchInfo argument is cast but not used.
   */
  @Override public final void accept(Object obj1, Object obj2) {
    switch (action) {
      case 0: {
        BoardScreen screen = this.screen;
        GameContext gameContext = screen.gameContext;
        gameContext.coordinateSource.selectTile((Coordinate) obj1);
        break;
      }
      default: {
        BoardScreen screen = this.screen;
        Coordinate coordinate = (Coordinate) obj1;
        TouchInfo dir = (TouchInfo) obj2;
        screen.replayPanel.highlight(coordinate);
        break;
      }
    }
  }
}
