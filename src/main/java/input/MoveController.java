package input;

import com.rensalix.serializable.tile.Coordinate;

import app.board.geometry.Direction;
import app.coords.CoordinateInput;
import app.interaction.Interactable;
import controller.TapHandler;

/**
 * The board's move input: a selected cell is handed to the tap handler (the game controller's tap
 * pipeline, which turns it into a move); hovering shows the piece over the cell's column on the
 * preview, key focus only marks a cell. A touch lifted on a cell (the end of a drag) drops there.
 */
public class MoveController<COORD extends Coordinate> implements CoordinateInput<COORD> {

    public final TapHandler<COORD> tapHandler;
    /** Shows the piece over the hovered cell's column (null hides it) */
    public final Interactable<COORD> preview;
    /** The cell under the pointer or the key focus, null when none */
    public COORD hovered;

    public MoveController(final TapHandler<COORD> tapHandler, final Interactable<COORD> preview) {
        this.tapHandler = tapHandler;
        this.preview = preview;
    }

    /**
     * Forgets the hover, and passing null to the preview hides its piece.
     */
    public void clearSelection() {
        hovered = null;
        preview.onCoordinate(null);
    }

    public void hover(final COORD cell) {
        hovered = cell;
        preview.onCoordinate(cell);
    }

    /**
     * A selection plays the cell, whether its key was tapped (completed false) or held past the repeat delay.
     */
    public void selectCell(final COORD cell, final int count, final boolean completed, final boolean force) {
        // A null cell plays nothing and leaves the hover as it was.
        if (cell == null) {
            return;
        }
        hovered = cell;
        // Every non-null selection reaches the tap handler, whatever count or completion it had.
        tapHandler.handleTap(cell, force);
    }

    public void onKey(final COORD cell, final int keycode) {
        // A key only moves the focus mark; it neither plays nor updates the preview.
        hovered = cell;
    }

    @Override
    public void selectTile(final COORD coordinate) {
        hover(coordinate);
    }

    @Override
    public void moveTile(final COORD coordinate, final int count, final boolean flag, final boolean force) {
        // A moved tile always counts as a completed selection.
        selectCell(coordinate, count, true, force);
    }

    @Override
    public void holdTile(final COORD coordinate, final Object touch, final boolean pressed) {
        hover(coordinate);
    }

    @Override
    public void changeTile(final COORD coordinate, final Object touch, final boolean dragging) {
        // A touch that leaves the board clears the hover. A lift on a cell plays it unforced,
        // which is how a drag drops.
        if (coordinate == null) {
            clearSelection();
        } else {
            tapHandler.handleTap(coordinate, false);
        }
    }

    @Override
    public void swipe(final Direction direction) {
        // Any swipe cancels the hover and hides the preview.
        clearSelection();
    }
}
