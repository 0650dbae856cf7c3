package input;

import com.rensalix.serializable.tile.Coordinate;

import app.board.geometry.Direction;
import app.coords.CoordinateInput;
import controller.TapHandler;

/**
 * The board's move input: a selected cell is handed to the tap handler (the game controller's tap
 * pipeline, which turns it into a move); hovering and key focus only mark a cell.
 */
public class MoveController<COORD extends Coordinate> implements CoordinateInput<COORD> {

    public final TapHandler<COORD> tapHandler;
    /** The cell under the pointer or the key focus, null when none */
    public COORD hovered;

    public MoveController(final TapHandler<COORD> tapHandler) {
        this.tapHandler = tapHandler;
    }

    public void clearSelection() {
        hovered = null;
    }

    public void hover(final COORD cell) {
        hovered = cell;
    }

    /**
     * A completed selection plays the cell; an uncompleted one (a key still held) only marks it.
     */
    public void selectCell(final COORD cell, final int count, final boolean completed, final boolean force) {
        if (cell == null) {
            return;
        }
        hovered = cell;
        if (completed) {
            tapHandler.handleTap(cell, force);
        }
    }

    public void onKey(final COORD cell, final int keycode) {
        hovered = cell;
    }

    @Override
    public void selectTile(final COORD coordinate) {
        hover(coordinate);
    }

    @Override
    public void moveTile(final COORD coordinate, final int count, final boolean flag, final boolean force) {
        selectCell(coordinate, count, true, force);
    }

    @Override
    public void holdTile(final COORD coordinate, final Object touch, final boolean pressed) {
        hover(coordinate);
    }

    @Override
    public void changeTile(final COORD coordinate, final Object touch, final boolean dragging) {
        if (coordinate == null) {
            clearSelection();
        }
    }

    @Override
    public void swipe(final Direction direction) {
        clearSelection();
    }
}
