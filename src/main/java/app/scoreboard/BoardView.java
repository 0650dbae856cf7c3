/*
 * Builds and maintains a layered scene2d board view: a background that is either one texture image
 * or a grid of per-cell images, an optional border frame, a layer of piece images, an optional
 * front overlay image and a top layer of cell widgets. The nested factory holds the shared
 * configuration and services, creates a view for a given dimension and applies the initial cell
 * values to it. Size changes and dimension changes both recompute the cell layout through the
 * layout factory. A size change gives every layer new bounds, while a dimension change pushes the
 * new dimension into the layers that depend on it. A dimension change also drops all piece images,
 * so setCellRenderer or placePiece has to fill the board again afterwards.
 */
package app.scoreboard;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

import app.board.geometry.DimensionFraction;
import app.controller.ViewController;
import app.view.piece.PieceImage;
import assets.AssetLoader;
import board.BoardState;
import board.BorderConfig;
import board.GridBoardState;
import board.TextureConfig;
import boardlayout.BoardLayout;
import boardlayout.BoardLayoutFactory;
import layout.Size;
import cells.CellMap;
import util.ColorUtils;
import common.ObjectUtils;
import display.DisplaySource;
import drawing.DrawableUtils;
import app.events.EventBus;
import app.events.GameEvent;
import events.ScreenEvent;
import indexing.CellIndexes;
import logging.Logger;
import logging.LoggerFactory;
import mapping.CellMapper;
import model.PieceType;
import threading.ThreadChecks;
import widgets.SolidBorder;
import widgets.TexturedBorderFactory;

/**
 * Board view showing the board texture or the cell images, the border,
 * the pieces and the cell widgets.
 */
public final class BoardView<TYPE extends PieceType>
    extends BoardPresenter
{
  private final Logger log;

  private final Actor frame;
  final Actor image;
  final CellOverlay<TYPE> pieces;
  private final Actor overlay;
  private final CellImageGrid cellView;
  final BoardViewFactory<TYPE> factory;
  private final Group group;
  // Cell layout for the current size
  public BoardLayout layout;
  private final CellGridGroup cellsGroup;
  public Dimension dimension;
  /**
   * Keeps the texture name before resolveTextureName adds any size prefix, so setDimension can
   * reload the same texture for a new board size.
   */
  private String currentTexture = "";

  private BoardView(BoardViewFactory<TYPE> factory, Dimension dimension)
  {
    super();
    this.factory = factory;
    log = factory.loggerFactory.getLogger(BoardView.class);
    // Must be assigned before the texture block below, because resolveTextureName reads the
    // dimension to build the size prefix.
    this.dimension = dimension;

    group = new Group();
    group.setTouchable(Touchable.disabled);
    // Added first, so it is drawn beneath every later layer; a scene2d group draws its children in
    // the order they were added.
    addActor(group);

    {
      var textures = factory.textures;
      var texturename = textures.textureName;
      if (texturename != null) {
        currentTexture = texturename;
        texturename = resolveTextureName(texturename);
        var texture = AssetLoader.load(
            log,
            factory.manager,
            texturename,
            com.badlogic.gdx.graphics.Texture.class,
            false);
        // A missing board texture stops construction, and the message carries the resolved name,
        // for example "6x7board.png" when per-dimension textures are on.
        if (texture == null) {
          throw new RuntimeException("Texture is null. Texturename: " + texturename);
        }

        image = new Image(texture);
        // Texture mode and cell view mode exclude each other: with a texture name no cell grid is
        // built, so setCellValue and the cell view branch of setTitle never run.
        cellView = null;

        // The overlay texture name is not prefixed with the board size
        var overlay = textures.overlayTextureName;
        if (overlay != null) {
          var overlayTexture =
              AssetLoader.load(log, factory.manager, overlay, com.badlogic.gdx.graphics.Texture.class);
          this.overlay = new BoardFrontImage(this, overlayTexture, factory);
        } else {
          this.overlay = null;
        }
      } else {
          this.overlay = null;
          // Without a texture name, the background is the per-cell grid when useCellView is set,
          // and there is no background actor otherwise. The image field then points at the same
          // grid, so sizeChanged sizes both modes the same way.
          cellView = textures.useCellView ? new CellImageGrid(factory.cellViewConfig, dimension) : null;
          image = cellView;
      }
    }

    // Border around the board
    {
      var borderConfig = factory.borderConfig;
      if (borderConfig.enabled) {
        {
          if (borderConfig.textured) {
           // The textured border is built from the configured width, with its animation turned
           // off, and refreshed once before use.
           var border = factory.borderFactory.create(borderConfig.width);
           border.animated = false;
           border.refresh();
           frame = border;
          } else {
          var borderSize = borderConfig.lineWidth;
          var borderColor = ColorUtils.toColor(borderConfig.color);
          // The solid border draws with lineWidth, while sizeChanged still places the frame using
          // borderConfig.width.
          frame = new SolidBorder(borderSize, borderColor);
        }
          frame.setTouchable(Touchable.disabled);
        }
        // Added before the background image, so the image draws over any part of the frame it
        // overlaps.
        addActor(frame);
      } else {
        frame = null;
      }
    }

    if (image != null) {
      addActor(image);
    }

    // The pieces shown on the cells
    pieces =
        new CellOverlay<>(factory.overlayFactory, dimension);
    // Pieces are drawn above the background; the overlay added next is drawn above them.
    addActor(pieces);

    if (overlay != null) {
      addActor(overlay);
    }

    addListener(new PassThroughTouchListener(this));

    // The layout is computed from whatever size the view has at this point. sizeChanged computes
    // it again each time the size changes.
    updateLayout();

    cellsGroup = new CellGridGroup(factory.cellGridFactory, dimension);
    // Added last, so the cell widgets are drawn above every other layer.
    addActor(cellsGroup);
  }

  @Override
  public float getInset() {
    return getX() + 20;
  }

  @Override
  public float getBorderWidth()
  {
    // The width counts only when a frame exists. With borders disabled the result is 0, even if
    // the config sets a width.
    return frame != null ? factory.borderConfig.width : 0;
  }

  @Override
  public float getPadding() {
    return factory.controller.getPadding();
  }

  /** Changes the displayed texture */
  @Override
  public void setTitle(String title) {
    // Stored before the branch, so a later dimension change reloads this name in either mode.
    currentTexture = title;

    // The cell view exists only when no texture name is configured, whatever useCellView says.
    if (cellView != null) {
      // The grid is refreshed only when the name really changes. Each cell image then gets the
      // texture that textureOf gives for that cell.
      if (!cellView.title.equals(title)) {
        cellView.title = title;
        for (Cell cell : cellView.dimension) {
          DrawableUtils.setTexture((Image) cellView.images.get(cell), cellView.textureOf(cell));
        }
      }
      return;
    }

    // The size prefix is added here, so callers pass the bare name.
    title = resolveTextureName(title);

    var texture = AssetLoader.load(log, factory.manager, title, com.badlogic.gdx.graphics.Texture.class);

    // If we have an overlay, replace the overlay. Otherwise replace the image
    if (factory.textures.overlayTextureName != null) {
      // When an overlay texture is configured, the new texture replaces the overlay and the
      // background image keeps its texture.
      DrawableUtils.setTexture((Image) overlay, texture);
    } else {
      DrawableUtils.setTexture((Image) image, texture);
    }
  }

  @Override
  public void onReady() {
    // Runs the full bounds and layout pass once the view is ready.
    sizeChanged();
  }

  @Override
  public void setDimension(DimensionType source) {
    {
      var board = (Dimension) source;
      // An equal dimension returns at once, so nothing is reloaded or cleared.
      if (ObjectUtils.equal(board, dimension)) {
        return;
      }

      // Assigned before setTitle and updateLayout, because both read the new dimension. For
      // example, going from 6x7 to 5x5 reloads the texture as "5x5" plus the stored name.
      dimension = board;
    }

    // If we're in multi texture mode, we need to fetch the new texture
    if (factory.textures.perDimensionTexture) {
      setTitle(currentTexture);
    }

    updateLayout();

    if (cellView != null) {
      cellView.setDimension(dimension);
    }

    // Rebuild the pieces grid for the new dimension
    // Old piece actors are dropped, and the cell map is rebuilt for the new size. A caller has to
    // call setCellRenderer again to show pieces.
    pieces.actors.clear();
    pieces.clearChildren();
    pieces.dimension = dimension;
    // A fresh cell map sized for the new dimension, so no slot from the old size survives.
    pieces.cellMap = new CellMap(dimension);
    pieces.updateLayout();
    pieces.layoutActors();

    // Change the cell widgets
    if (cellsGroup != null) {
      cellsGroup.setDimension(dimension);
    }

    // The configured cell values are applied again to every cell of the new dimension. This has an
    // effect only in cell view mode.
    var cellValues = factory.textures.cellValues;
    if (cellValues != null) {
      for (var cell : dimension) {
        setCellValue(cell, cellValues.valueOf(cell, dimension));
      }
    }
  }

  // With per dimension textures, the texture name is prefixed with "<rows>x<columns>"
  private String resolveTextureName(String texturename) {
    // Example: 6 rows, 7 columns and "board.png" give "6x7board.png", with no separator between
    // the prefix and the name.
    if (factory.textures.perDimensionTexture) {
      texturename =
          dimension.getNumberOfRows() + "x" + dimension.getNumberOfColumns() + texturename;
    }
    return texturename;
  }

  @Override
  public void sizeChanged() {
    log.debug("Size changed %s %s", getWidth(), getHeight());

    // Nothing to lay out at zero size
    if (getWidth() == 0 && getHeight() == 0) {
      log.debug("Ignore size changed 0, 0");
      return;
    }

    group.setBounds(0, 0, getWidth(), getHeight());
    pieces.setBounds(0, 0, getWidth(), getHeight());
    if (image != null) {
      image.setBounds(0, 0, getWidth(), getHeight());
    }
    if (cellsGroup != null) {
      cellsGroup.setBounds(0, 0, getWidth(), getHeight());
    }
    if (overlay != null) {
      overlay.setBounds(0, 0, getWidth(), getHeight());
    }
    if (frame != null) {
      var borderWidth = factory.borderConfig.width;
      // The frame reaches borderWidth past each edge. For example, a 400x300 view with width 10
      // puts the frame at (-10,-10) with size 420x320.
      frame.setBounds(
          -borderWidth,
          -borderWidth,
          getWidth() + (borderWidth * 2),
          getHeight() + (borderWidth * 2));
    }

    // Recomputed after the bounds are set, because the layout is built from this view's current
    // width and height.
    updateLayout();

    super.sizeChanged();
    // Listeners on the event bus hear about the resize only after every layer and the layout
    // reflect the new size.
    factory.eventBus.post(new ScreenEvent(0));
  }

  public void setCellValue(Cell cell, int value) {
    // Does nothing outside cell view mode.
    if (cellView == null) {
      return;
    }
    // The cell's flat index selects its stored value. The texture is reloaded only when the value
    // really changes, so applying an equal value again costs nothing.
    if (cellView.values.data[CellIndexes.indexOf(cell,cellView.values.dimension)] != value) {
      cellView.values.data[CellIndexes.indexOf(cell,cellView.values.dimension)] = value;
      DrawableUtils.setTexture((Image) cellView.images.get(cell), cellView.textureOf(cell));
    }
  }

  public void setCellRenderer(BoardState<TYPE, Cell, Dimension> source)
  {
    // A null source leaves the current pieces as they are.
    if (source == null) {
      return;
    }

    ThreadChecks.checkThread();
    {
      // Every piece image is removed and each cell map slot is nulled up to the dimension size
      // before the rebuild, so no image from the previous state survives.
      pieces.clear();
      var cellMap = pieces.cellMap;

      int size = ((Dimension) cellMap.dimension).getSize();
      for (int i = 0; i < size; i++) {
        ((List) cellMap.values).set(i, null);
      }
      pieces.actors.clear();

      for (var cell : pieces.dimension) {
        // The source must be a GridBoardState; any other BoardState fails here with a
        // ClassCastException.
        var gridState = (GridBoardState) source;
        if (gridState.isEmpty(cell)) {
          continue;
        }

        var piece = gridState.pieceAt(cell);
        var image = new PieceImage<TYPE>(pieces.factory.pieceArgs, (TYPE) piece);
        cellMap.put(cell, image);
        image.setTouchable(Touchable.disabled);

        // Index under which the piece image is kept
        var indexMap = gridState.indices;

        // The key is the value that the board's index grid holds for this cell, looked up by the
        // cell's flat index.
        var imageIndex = indexMap.data[CellIndexes.indexOf(cell,indexMap.dimension)];
        pieces.actors.put(imageIndex, image);
        pieces.addActor(image);
      }

      // All images are positioned in one pass, after every piece has been added.
      pieces.layoutActors();
    }
  }

  private void updateLayout() {
      var size = new Size(getWidth(), getHeight());
      // The layout depends on the dimension, the configured fraction and the current size. The
      // piece layer and the cell widget group build their own layouts from the same kind of
      // inputs.
      layout = factory.layoutFactory.create(dimension, factory.boardConfig.fraction, size);
  }

  /**
   * Puts the image of a newly placed piece on its cell, kept under the board's index for the
   * piece, so that the move animation can move it.
   */
  public PieceImage<TYPE> placePiece(Cell cell, TYPE piece, int id) {
    // Unlike setCellRenderer, nothing is cleared here: the image joins the pieces already shown.
    var image = new PieceImage<TYPE>(pieces.factory.pieceArgs, piece);
    image.setTouchable(Touchable.disabled);
    pieces.cellMap.put(cell, image);
    // The id becomes the image's key in the actors map, the same map setCellRenderer fills with
    // index values.
    pieces.actors.put(id, image);
    pieces.addActor(image);
    // Only the new piece is laid out: the pieces still dropping keep the positions their moves have reached.
    pieces.placeActor(cell, image, ((boardlayout.GridLayout) layout).cellSize);
    return image;
  }

  /**
   * Creates board views
   */
  public static class BoardViewFactory<TYPE extends PieceType>
      implements BoardPresenter.Factory
  {
    private final LoggerFactory loggerFactory;
    private final CellOverlay.CellOverlayFactory<TYPE> overlayFactory;

    final DisplaySource displaySource;

    private final TextureConfig textures;
    private final ValueFunction<TYPE> valueFunction;
    private final com.badlogic.gdx.assets.AssetManager manager;
    private final BorderConfig borderConfig;
    private final CellImageGrid.Args cellViewConfig;
    private final BoardView.BoardViewConfig boardConfig;
    private final CellGridGroup.CellGridFactory cellGridFactory;
    private final TexturedBorderFactory borderFactory;
    private final BoardLayoutFactory layoutFactory;
    private final ViewController controller;
    private final EventBus<GameEvent> eventBus;


    public BoardViewFactory(
        LoggerFactory loggerFactory,
        CellOverlay.CellOverlayFactory<TYPE> overlayFactory,
        CellMapper cellMapper,
        DisplaySource displaySource,
        com.badlogic.gdx.assets.AssetManager manager,
        TextureConfig textures,
        BoardViewConfig boardConfig,
        CellImageGrid.Args cellViewConfig,
        ValueFunction<TYPE> valueFunction,
        BorderConfig borderConfig,
        CellGridGroup.CellGridFactory cellGridFactory,
        EventBus<GameEvent> eventBus,
        TexturedBorderFactory borderFactory,
        ViewController controller,
        BoardLayoutFactory layoutFactory) {
      this.loggerFactory = loggerFactory;
      this.overlayFactory = overlayFactory;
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
    public BoardPresenter create(DimensionType source) {
      var dimension = (Dimension) source;
      // The view is built first; the initial cell values below change it only when it was built in
      // cell view mode.
      var board = new BoardView<TYPE>(this, dimension);
      // Apply the initial cell values
      {
        var values = textures.cellValues;
        if (values != null) {
          for (var cell : dimension) {
            board.setCellValue(cell, values.valueOf(cell, dimension));
          }
        }
      }
      return board;
    }
  }

  public static final class BoardViewConfig implements boardview.CellBoardView.Theme {
    public final DimensionFraction fraction;
    /** The fraction under the main screen's name: what is added to the rows and columns. */
    public final DimensionFraction inset;
    public BoardViewConfig(float rowFrac, float colFrac) {
      fraction = new DimensionFraction(rowFrac, colFrac);
      // Both fields refer to the same DimensionFraction object.
      inset = fraction;
    }
  }
}
