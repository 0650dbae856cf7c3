/*
 * Builds a CellGridGroup.CellGridFactory from injected providers. Each call to get asks all six
 * providers for their values and returns a new factory.
 */
package app.scoreboard;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;

import boardlayout.BoardLayoutFactory;
import app.events.EventBus;
import app.events.GameEvent;
import logging.LoggerFactory;
import selection.SelectionSource;

public final class CellGridProvider implements javax.inject.Provider
{
  private final javax.inject.Provider<LoggerFactory> loggerFactory;
  private final javax.inject.Provider<AssetManager> manager;
  private final javax.inject.Provider<BoardView.BoardViewConfig> boardConfig;
  private final javax.inject.Provider<BoardLayoutFactory> layoutFactory;
  private final javax.inject.Provider<EventBus<GameEvent>> eventBus;
  private final javax.inject.Provider<SelectionSource<Cell>> cellSource;

  public CellGridProvider(
      javax.inject.Provider<LoggerFactory> loggerFactory,
      javax.inject.Provider<AssetManager> manager,
      javax.inject.Provider<BoardView.BoardViewConfig> boardConfig,
      javax.inject.Provider<BoardLayoutFactory> layoutFactory,
      javax.inject.Provider<EventBus<GameEvent>> eventBus,
      javax.inject.Provider<SelectionSource<Cell>> cellSource) {
    this.loggerFactory = loggerFactory;
    this.manager = manager;
    this.boardConfig = boardConfig;
    this.layoutFactory = layoutFactory;
    this.eventBus = eventBus;
    this.cellSource = cellSource;
  }

  @Override
  public Object get() {
    // The argument order follows the factory constructor's parameters: logger factory, asset
    // manager, board config, layout factory, event bus and cell source.
    return new CellGridGroup.CellGridFactory(
        loggerFactory.get(),
        manager.get(),
        boardConfig.get(),
        layoutFactory.get(),
        eventBus.get(),
        cellSource.get());
  }
}
