package tiles;

import board.Board;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Holds a board of tiles that a view can read.
 */
public interface TileContainer<COORD extends Coordinate> {
    /**
     * The board a view reads, typed by this container's coordinate class.
     */
    Board<?, COORD, ?> getBoardView();
}
