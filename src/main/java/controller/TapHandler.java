package controller;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Handle coordinate based tap operations during the game.
 */
public abstract class TapHandler<COORD extends Coordinate> {

    /**
     * Handle a tap operation during the game.
     *
     * @param coordinate the coordinate that's tapped
     * @param force      whether the tapping is forced
     * @return true if the tap triggered a move
     */
    public abstract boolean handleTap(final COORD coordinate, final boolean force);
}
