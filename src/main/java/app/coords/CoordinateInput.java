package app.coords;

import com.rensalix.serializable.tile.Coordinate;

import app.board.geometry.Direction;

/**
 * Tile input of the board (select, move, hold, change and swipe), as the board screen's tile
 * handlers hand it on
 */
public interface CoordinateInput<COORD extends Coordinate> {

    /**
     * COORD fixes the coordinate type for every tile call, so one implementation serves one board
     * kind.
     */
    void selectTile(COORD coordinate);

    void moveTile(COORD coordinate, int tapCount, boolean rightButton, boolean force);

    /** touch is the handler's app.board.TouchInfo */
    void holdTile(COORD coordinate, Object touch, boolean pressed);

    /** touch is the handler's app.board.TouchInfo */
    void changeTile(COORD coordinate, Object touch, boolean dragging);

    /**
     * A swipe carries only its direction, not the tile it started on.
     */
    void swipe(Direction direction);
}
