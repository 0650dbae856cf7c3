/*
 * Holds the piece images of a board in a scene2d group that ignores touch. A cell map ties each
 * cell to its image, and a separate map keys the images by integer id. The layout is rebuilt from
 * the dimension, the configured fraction and the current size. Each image is then sized by the
 * cell size scaled through the value function and placed at the position of its mapped cell.
 */
package app.scoreboard;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.HashMap;
import java.util.Map;

import app.view.piece.PieceImage;
import boardlayout.BoardLayout;
import boardlayout.BoardLayoutFactory;
import boardlayout.GridLayout;
import layout.Size;
import cells.CellMap;
import mapping.CellMapper;
import model.PieceType;
import util.ViewUtils;

/**
 * Shows the pieces on the board cells
 */
final class CellOverlay<TYPE extends PieceType>
    extends Group
{
  final CellOverlayFactory<TYPE> factory;

  final Map<Integer, PieceImage<TYPE>> actors;
  private BoardLayout layout;
  CellMap cellMap;
  Dimension dimension;

  CellOverlay(
      CellOverlayFactory<TYPE> factory,
      Dimension dimension) {
    actors = new HashMap<>();

    this.factory = factory;
    // The layout must exist before layoutActors runs, because layoutActors reads the cell size
    // from it.
    actors.clear();
    clearChildren();
    this.dimension = dimension;
    cellMap = new CellMap(dimension);
    updateLayout();
    layoutActors();
    setTouchable(Touchable.disabled);
  }

  final void layoutActors() {
    var cellSize = ((GridLayout) layout).cellSize;
    for (var cell : dimension) {
        var actor = (PieceImage<TYPE>) cellMap.get(cell);
        if (actor != null) {
          placeActor(cell, actor, cellSize);
        }
    }
  }

  void updateLayout() {
    var size = new Size(getWidth(), getHeight());
    layout = factory.layoutFactory.create(dimension, factory.boardConfig.fraction, size);
  }

  void placeActor(Cell cell, PieceImage<TYPE> actor, Size size) {
    // Scales the cell size by a per-piece factor: an 80x80 cell with a factor of 0.9 gives a 72x72
    // image.
    var scaleSize = factory.valueFunction.measure(actor.piece);
    actor.setSize(size.width * scaleSize, size.height * scaleSize);
    // The cell goes through the cell mapper before the layout is asked for a position, so images
    // are placed at the mapped coordinate.
    var coordinate = factory.cellMapper.map(cell);
    var position = ((GridLayout) layout).positionOf(coordinate);

    ViewUtils.placeAt(actor, position.x, position.y);
  }

  @Override
  public void sizeChanged()
  {
    super.sizeChanged();
    // Nothing to lay out at zero size
    if (getWidth() == 0 && getHeight() == 0) {
      // A zero size keeps the old layout and positions.
      return;
    }

    updateLayout();
    layoutActors();
  }

  static final class CellOverlayFactory<TYPE extends PieceType> {
   final PieceImage.PieceImageArgs<TYPE> pieceArgs;
   final CellMapper cellMapper;
   final BoardView.BoardViewConfig boardConfig;
   final ValueFunction<TYPE> valueFunction;
   final BoardLayoutFactory layoutFactory;

    CellOverlayFactory(
        PieceImage.PieceImageArgs<TYPE> pieceArgs,
        CellMapper cellMapper,
        BoardView.BoardViewConfig boardConfig,
        ValueFunction<TYPE> valueFunction, BoardLayoutFactory layoutFactory)
    {
      this.pieceArgs = pieceArgs;
      this.cellMapper = cellMapper;
      this.boardConfig = boardConfig;
      this.valueFunction = valueFunction;
      this.layoutFactory = layoutFactory;
    }
  }
}
