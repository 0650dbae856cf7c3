package selection;

import app.board.geometry.Direction;

/**
 * Which items of the board can be selected, and how the selection moves between them
 */
public interface SelectionSource<T> {

    /**
     * Tells whether the item may be selected at all.
     */
    boolean canSelect(T item);

    /**
     * @return the item next to the given one in the direction, or null at the edge
     */
    T moveCoordinate(T item, Direction direction);
}
