package controller;

import app.board.geometry.Direction;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

/**
 * An interface to get cell from coordinate system and selects it
 */
public interface CellSelector<COORD extends Coordinate> {

    /**
     * Resolve the cell at a coordinate relative to the given direction
     *
     * @param coordinate the coordinate to resolve
     * @param origin     the direction relative to
     * @return the resolved cell
     */
    Cell resolveCell(final COORD coordinate, final Direction origin);

    /**
     * Select a cell
     *
     * @param coordinate the position of the requested move
     */
    void select(final COORD coordinate);

    /**
     * Check if an item at the given position can be selected by client
     *
     * @param coordinate the coordinate of the item
     * @return true if item can be selected
     */
    boolean isSelectable(final COORD coordinate);
}
