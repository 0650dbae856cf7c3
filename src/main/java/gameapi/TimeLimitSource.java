package gameapi;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Names the time limit of the current game for display, e.g. in the game description.
 */
public interface TimeLimitSource<COORD extends Coordinate> {

    /**
     * Display text only; GameClock keeps the time left itself and reads no limit from here.
     */
    String getTimeLimitLabel();
}
