/*
 * Returns a fixed value by kind: kind 0 a new StatsSettings(0), kind 1 a new BoardPalette with the
 * default colors, and every other kind the board Dimension. Each branch first checks that module
 * is non-null, although no value is built from it.
 */
package app.connectfour2;

import com.rensalix.serializable.tile.Dimension;

import java.util.Objects;

import board.BoardPalette;
import javax.inject.Provider;
import palette.Colors;
import settings.StatsSettings;

public final class BoardDimensionProvider implements Provider {
  /**
   * Any value other than 0 or 1 yields the dimension.
   */
  public final int kind;
  public final ConnectFourComponent module;

  public BoardDimensionProvider(ConnectFourComponent module, int kind) {
    this.kind = kind; this.module = module;
  }

  @Override public Object get() {
    switch (kind) {
      case 0:
        Objects.requireNonNull(module);
        return new StatsSettings(0);
      case 1:
        Objects.requireNonNull(module);
        return new BoardPalette(Colors.DEFAULT);
      default:
        {
          Objects.requireNonNull(module);
          // standard Connect Four board: 6 rows, 7 columns
          Dimension dimension = Dimension.of(6, 7);
          Objects.requireNonNull(dimension, "Cannot return null from a non-@Nullable @Provides method");
          return dimension;
        }
    }
  }
}
