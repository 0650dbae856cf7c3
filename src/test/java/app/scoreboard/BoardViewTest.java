/*
 * Checks, in a headless libGDX setup, that a board view built by its factory does three things: it
 * places piece images on their cells, it moves keyboard focus when a focus event is posted, and it
 * swaps its texture when given a new skin. One factory helper wires every collaborator, so each
 * test only chooses the texture configuration. The headless application and GL must be installed
 * before any view is built, since the asset manager loads image files from the main assets folder.
 */
package app.scoreboard;

import testsupport.HeadlessGdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;


import org.junit.BeforeClass;
import org.junit.Test;

import app.board.geometry.Direction;
import app.controller.GameStage;
import app.events.SimpleEventBus;
import app.events.GameEvent;
import app.view.piece.LabelProvider;
import app.view.piece.PieceImage;
import board.BorderConfig;
import board.GridBoardState;
import board.TextureConfig;
import boardlayout.BoardLayoutFactory;
import display.DisplaySource;
import events.FocusEvent;
import logging.LogConfig;
import logging.LoggerFactory;
import model.PieceType;
import selection.SelectionSource;
import widgets.CellActor;

public class BoardViewTest {

    /**
     * Two piece kinds whose index is their ordinal, so RED is 0 and BLUE is 1.
     */
    enum Side implements PieceType {
        RED, BLUE;
        public int index() { return ordinal(); }
    }

    /**
     * Runs once before all tests; creating any view or texture before this would find no Gdx
     * backend or GL.
     */
    @BeforeClass
    public static void startGdx() {
        new HeadlessApplication(new ApplicationAdapter() { });
        HeadlessGdx.installGl();
    }

    private final LoggerFactory logs = new LoggerFactory(new LogConfig());
    /**
     * Asset names are resolved under the main assets folder relative to the working directory, so
     * the tests see the same images the app ships.
     */
    private final AssetManager assets = new AssetManager(name -> Gdx.files.local("src/main/assets/" + name));
    /**
     * Runnable::run delivers each posted event on the posting thread before post returns, which
     * lets the focus test assert right after posting.
     */
    private final SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);

    private BoardView.BoardViewFactory<Side> factory(TextureConfig textures) {
        final BoardLayoutFactory layouts = new BoardLayoutFactory();
        final BoardView.BoardViewConfig config = new BoardView.BoardViewConfig(0, 0);
        final LabelProvider<Side> labels = new LabelProvider<Side>() {
            // RED gets the first image and every other side gets the second; display does nothing.
            public String labelOf(Side side) { return side == Side.RED ? "ConnectFourFirst.png" : "ConnectFourSecond.png"; }
            public void display(String label) { }
        };
        final SelectionSource<Cell> cells = new SelectionSource<Cell>() {
            // Every cell is selectable, and moveCoordinate always returns null.
            public boolean canSelect(Cell cell) { return true; }
            public Cell moveCoordinate(Cell cell, Direction direction) { return null; }
        };
        // Every side gets the same 0.9 scale, which sets the piece width checked below.
        final ValueFunction<Side> scale = side -> 0.9f;
        return new BoardView.BoardViewFactory<>(logs,
                new CellOverlay.CellOverlayFactory<>(new PieceImage.PieceImageArgs<>(labels, assets, logs, side -> false),
                        cell -> cell, config, scale, layouts),
                cell -> cell, new DisplaySource(1), assets, textures,
                config, null, scale, new BorderConfig(false, false, 0, 0, 0),
                new CellGridGroup.CellGridFactory(logs, assets, config, layouts, bus, cells),
                bus, null, () -> 0, layouts);
    }

    @Test
    public void showsPiecesOnTheirCellsAndFocusFollowsEvents() {
        final Dimension dimension = Dimension.of(6, 7);
        final BoardView.BoardViewFactory<Side> factory =
                factory(new TextureConfig("ConnectFourBoardBack.png", "ConnectFourBoardFront.png", false, false, null));
        final GameStage stage = new GameStage(new ScreenViewport());
        // The viewport is sized to the board's 700 by 600, so stage and board coordinates match.
        stage.getViewport().update(700, 600, true);
        final BoardView<Side> board = (BoardView<Side>) factory.create(dimension);
        stage.addActor(board);
        board.setSize(700, 600);

        // The state writes 1 at flat index 3 (row 0 × 7 + column 3) and 2 at index 10 (row 1 × 7 +
        // column 3), and pieceAt answers RED and BLUE for those same cells.
        board.setCellRenderer(new GridBoardState<Side>(dimension) {
            { indices.data[3] = 1; indices.data[10] = 2; }
            public boolean isEmpty(Cell cell) { return pieceAt(cell) == null; }
            public Side pieceAt(Cell cell) {
                return cell.equals(Cell.of(0, 3)) ? Side.RED : cell.equals(Cell.of(1, 3)) ? Side.BLUE : null;
            }
        });
        // A 700 by 600 board with 7 columns and 6 rows gives 100 per cell, so the blue piece in
        // row 1, column 3 sits at x 300 and y 100, and its width is 100 × 0.9 = 90. It is fetched
        // by 2, the value written at its index.
        assertEquals(2, board.pieces.actors.size());
        final PieceImage<Side> blue = board.pieces.actors.get(2);
        assertSame(Side.BLUE, blue.piece);
        assertEquals(300, blue.getX(), 0.01);
        assertEquals(100, blue.getY(), 0.01);
        assertEquals(90, blue.getWidth(), 0.01);

        // Cell actors must be registered as focusable before the event is posted, or the stage has
        // nothing to focus.
        addCellActors(stage, stage.getRoot());
        bus.post(new FocusEvent(Cell.of(0, 3)));
        assertEquals(Cell.of(0, 3), ((CellActor<?>) stage.focusedActor).coordinate);
        assertTrue(((CellActor<?>) stage.focusedActor).getHighlight().enabled);
    }

    @Test
    public void textureBoardWithTheCellViewFlagTakesANewSkin() {
        // No front texture is given, and the third flag is set, which is the case where setSkin is
        // expected to replace the image.
        final BoardView<Side> board = (BoardView<Side>) factory(
                new TextureConfig("ConnectFourBoardBack.png", null, true, false, null)).create(Dimension.of(6, 7));
        board.setSkin("ConnectFourBoardFrontBrick.png");
        // The drawable must hold the very Texture the asset manager has loaded for that name.
        assertSame(assets.get("ConnectFourBoardFrontBrick.png", Texture.class),
                ((TextureRegionDrawable) ((Image) board.image).getDrawable()).getRegion().getTexture());
    }

    /**
     * Walks the actor tree depth first, registering each CellActor and descending into any other
     * group.
     */
    private static void addCellActors(GameStage stage, Group group) {
        for (Actor actor : group.getChildren()) {
            if (actor instanceof CellActor) {
                stage.addFocusable(actor);
            } else if (actor instanceof Group) {
                addCellActors(stage, (Group) actor);
            }
        }
    }
}
