package app.scoreboard;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.connectfour2.BoardRefreshListener;
import boardlayout.BoardLayout;
import boardlayout.BoardLayoutFactory;
import boardlayout.GridLayout;
import layout.Size;
import cells.CellMap;
import app.events.EventBus;
import app.events.GameEvent;
import logging.Logger;
import logging.LoggerFactory;
import util.ViewUtils;
import selection.SelectionSource;
import widgets.CellActor;

/**
 * Group holding a cell widget for each (row, col)
 */
public final class CellGridGroup extends Group
{
  final Logger log;
  private BoardLayout layout;
  public Dimension dimension;
  private final CellGridFactory factory;
  public CellMap cellActors;
  // The focus listener for the current dimension; setDimension replaces it.
  private CellFocusListener focusListener;

  CellGridGroup(CellGridFactory factory, Dimension dimension) {
    this.factory = factory;
    log = factory.loggerFactory.getLogger(CellGridGroup.class);
    this.dimension = dimension;
    setDimension(dimension);
    // Both registered once for the life of the group; the first passes events to the focus listener
    // of the current dimension.
    factory.eventBus.subscribe(event -> focusListener.onEvent(event));
    factory.eventBus.subscribe(new BoardRefreshListener(this, 1));
  }

  public void layoutActors() {
    var cellSize = ((GridLayout) layout).cellSize;
    for (var cell : dimension) {
      var actor = (Image) cellActors.get(cell);
      if (actor != null) {
        actor.setSize(cellSize.width, cellSize.height);
        var position = ((GridLayout) layout).positionOf(cell);
        ViewUtils.placeAt(actor, position.x, position.y);
      }
    }
  }

  /**
   * The cells that can take the focus
   */
  public SelectionSource<Cell> cellSource() {
    return factory.cellSource;
  }

  private void updateLayout() {
      var size = new Size(getWidth(), getHeight());
      layout = factory.layoutFactory.create(dimension, factory.boardConfig.fraction, size);
  }

  /**
   * Rebuilds every cell widget for the new board, with a CellFocusListener for it in place of the
   * previous one.
   */
  void setDimension(Dimension board) {
    clearChildren();
    cellActors = new CellMap(board);
    dimension = board;
    updateLayout();

    for (var cell : dimension) {
      var image = new CellActor<>(cell, factory.manager);

      // Set actor info
      cellActors.put(cell, image);
      addActor(image);
    }
    layoutActors();
    focusListener = new CellFocusListener(this,board);
  }

  @Override public void sizeChanged()
  {
    // The base call runs first. Then a zero size is skipped, since no layout exists to compute
    // yet.
    super.sizeChanged();

    // Nothing to lay out at zero size
    if (getWidth() == 0 && getHeight() == 0) {
      log.debug("Ignore size changed 0, 0");
      return;
    }

    updateLayout();
    layoutActors();
  }

  /**
   * Holds the shared dependencies for building cell widget groups.
   */
  static class CellGridFactory
  {
   final LoggerFactory loggerFactory;
   final AssetManager manager;
   final BoardView.BoardViewConfig boardConfig;
   final BoardLayoutFactory layoutFactory;
   final EventBus<GameEvent> eventBus;
   final SelectionSource<Cell> cellSource;

    public CellGridFactory(
        LoggerFactory loggerFactory,
        AssetManager manager,
        BoardView.BoardViewConfig boardConfig,
        BoardLayoutFactory layoutFactory,
        EventBus<GameEvent> eventBus,
        SelectionSource<Cell> cellSource)
    {
      this.loggerFactory = loggerFactory;
      this.manager = manager;
      this.boardConfig = boardConfig;
      this.layoutFactory = layoutFactory;
      this.eventBus = eventBus;
      this.cellSource = cellSource;
    }
  }
}
