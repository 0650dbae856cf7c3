package gameclock;

import com.rensalix.serializable.side.GameSide;

/**
 * Gives the seconds a side has left on its clock.
 */
public interface TimeLeftSource {

    /**
     * Can be zero or below once time has run out, as GameClock.isTimeUp treats it.
     */
    int getTimeLeftForSideSec(GameSide side);
}
