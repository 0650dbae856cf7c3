/*
 * Shows one textured image over a single grid cell of a board group. place records the coordinate
 * and, on first use, loads the texture, builds the scaled image, applies the optional alpha and
 * adds the image to the board. layout then sizes and positions it from the board's grid layout.
 * place must come before layout, which does nothing without an image and a coordinate, and reset
 * drops the image so the next place rebuilds it.
 */
package app.view.piece;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import assets.AssetLoader;

import app.scoreboard.BoardView;

import boardlayout.GridLayout;
import com.badlogic.gdx.math.Vector2;

import logging.Logger;
import logging.LoggerFactory;

import util.ViewUtils;

import app.scoreboard.BoardPresenter;

public final class CellMarker<COORD extends Coordinate>

{

    public COORD coord;

    public Image image;

    public final Logger logger;

    public final AssetManager assets;

    /**
     * Path handed to AssetLoader when the image is first built; changing it later has no effect,
     * as later places reuse the built image.
     */
    public String texturePath;

    public final float scale;

    /**
     * Optional opacity, applied as an action only when the image is created; a later change does
     * not reach an existing image.
     */
    public Float alpha;

    public CellMarker(
        LoggerFactory loggerFactory,
        AssetManager assets,
        float scale
    ) {
        this.logger = loggerFactory.getLogger(CellMarker.class);
        this.assets = assets;
        this.texturePath = "";
        this.scale = scale;
    }

    public CellMarker(
        LoggerFactory loggerFactory,
        AssetManager assets,
        String texturePath,
        float scale
    ) {
        this.logger = loggerFactory.getLogger(CellMarker.class);
        this.assets = assets;
        this.texturePath = texturePath;
        this.scale = scale;
    }

    /**
     * Detaches the image from its parent and drops it along with the coordinate; does nothing if
     * no image has been built.
     */
    public void reset( ) {
        if (image == null) {
            return;
        }

        image.remove();
        image = null;
        coord = null;
    }

    public void place(
        Group board,
        COORD coord
    ) {
        this.coord = coord;

        // A null coordinate only hides an existing image and returns before the board is touched,
        // which is why hide can pass a null board.
        if (coord == null) {
            if (image != null) {
               image.setVisible(false);
            }
            return;
        }

        // The board is used only here, so a later call with another group does not move the
        // existing image to it.
        if (image == null) {
            Texture texture = AssetLoader.load(logger, assets, texturePath, Texture.class);
            image = new Image(texture);

            image.setScale(scale);

            if (this.alpha != null) {
                image.addAction(Actions.alpha(this.alpha));
            }

            board.addActor(image);
        }

        image.setVisible(true);
    }

    public void layout(
        BoardPresenter<?, COORD, ?> board
    ) {
        // Nothing to lay out until place has built the image and set a non-null coordinate.
        if (image == null || coord == null) {
            return;
        }

        // The board must be a BoardView with a GridLayout and the coordinate a Cell, or these
        // casts throw.
        BoardView boardView = (BoardView) board;

        ViewUtils.resize(image, ((GridLayout) boardView.layout).cellSize);

        Cell cell = (Cell) coord;
        // The image's position comes from the cell's place in the grid layout, after the image is
        // sized to one cell.
        Vector2 position = ((GridLayout) boardView.layout).positionOf(cell);
        ViewUtils.placeAt(image, position.x, position.y);
    }

    /**
     * Lays the placed marker out on its cell of the board, e.g. again after the board's layout changed.
     */
    public void show(BoardPresenter<?, COORD, ?> board) {
        layout(board);
    }

    /**
     * Hides the marker and forgets its cell; the image is kept for the next place.
     */
    public void hide() {
        place(null, null);
    }

}
