/*
 * Lazily assembles a BoardView.BoardViewFactory from injected providers. Each call to get asks
 * every provider for its current value and builds a new factory from them. Whether the
 * dependencies are shared between factories depends on what those providers return.
 */
package app.scoreboard;

import com.badlogic.gdx.assets.AssetManager;

import app.controller.ViewController;
import board.BorderConfig;
import board.TextureConfig;
import boardlayout.BoardLayoutFactory;
import display.DisplaySource;
import app.events.EventBus;
import app.events.GameEvent;
import logging.LoggerFactory;
import mapping.CellMapper;
import model.PieceType;
import widgets.TexturedBorderFactory;

public final class BoardViewProvider<TYPE extends PieceType> implements javax.inject.Provider
{
  private final javax.inject.Provider<LoggerFactory> loggerFactory;
  private final javax.inject.Provider<CellOverlay.CellOverlayFactory<TYPE>> overlayFactory;
  private final javax.inject.Provider<CellMapper> cellMapper;
  private final javax.inject.Provider<DisplaySource> displaySource;
  private final javax.inject.Provider<AssetManager> manager;
  private final javax.inject.Provider<TextureConfig> textures;
  private final javax.inject.Provider<BoardView.BoardViewConfig> boardConfig;
  private final javax.inject.Provider<CellImageGrid.Args> cellViewConfig;
  private final javax.inject.Provider<ValueFunction<TYPE>> valueFunction;
  private final javax.inject.Provider<BorderConfig> borderConfig;
  private final javax.inject.Provider<CellGridGroup.CellGridFactory> cellGridFactory;
  private final javax.inject.Provider<EventBus<GameEvent>> eventBus;
  private final javax.inject.Provider<TexturedBorderFactory> borderFactory;
  private final javax.inject.Provider<ViewController> controller;
  private final javax.inject.Provider<BoardLayoutFactory> layoutFactory;


  public BoardViewProvider(
      javax.inject.Provider<LoggerFactory> loggerFactory,
      javax.inject.Provider<CellOverlay.CellOverlayFactory<TYPE>> overlayFactory,
      javax.inject.Provider<CellMapper> cellMapper,
      javax.inject.Provider<DisplaySource> displaySource,
      javax.inject.Provider<AssetManager> manager,
      javax.inject.Provider<TextureConfig> textures,
      javax.inject.Provider<BoardView.BoardViewConfig> boardConfig,
      javax.inject.Provider<CellImageGrid.Args> cellViewConfig,
      javax.inject.Provider<ValueFunction<TYPE>> valueFunction,
      javax.inject.Provider<BorderConfig> borderConfig,
      javax.inject.Provider<CellGridGroup.CellGridFactory> cellGridFactory,
      javax.inject.Provider<EventBus<GameEvent>> eventBus,
      javax.inject.Provider<TexturedBorderFactory> borderFactory,
      javax.inject.Provider<ViewController> controller,
      javax.inject.Provider<BoardLayoutFactory> layoutFactory) {
    this.loggerFactory = loggerFactory;
    this.overlayFactory = overlayFactory;
    // The cell mapper is handed on to the factory together with the other dependencies.
    this.cellMapper = cellMapper;
    this.displaySource = displaySource;
    this.manager = manager;
    this.textures = textures;
    this.boardConfig = boardConfig;
    this.cellViewConfig = cellViewConfig;
    this.valueFunction = valueFunction;
    this.borderConfig = borderConfig;
    this.cellGridFactory = cellGridFactory;
    this.eventBus = eventBus;
    this.borderFactory = borderFactory;
    this.controller = controller;
    this.layoutFactory = layoutFactory;
  }

  @Override
  public Object get() {
    // The arguments are positional and must follow the order of the factory constructor's
    // parameters. Swapping two providers of the same type would compile but wire the wrong
    // dependency.
    return new BoardView.BoardViewFactory<>(
        loggerFactory.get(),
        overlayFactory.get(),
        cellMapper.get(),
        displaySource.get(),
        manager.get(),
        textures.get(),
        boardConfig.get(),
        cellViewConfig.get(),
        valueFunction.get(),
        borderConfig.get(),
        cellGridFactory.get(),
        eventBus.get(),
        borderFactory.get(),
        controller.get(),
        layoutFactory.get());
  }
}
