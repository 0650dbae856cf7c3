package gameclock;

import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

/**
 * The owner of a GameClock, handed to the clock when it is built: it loads the time left of both
 * sides into the clock, shows it and tells the game when a side's time is up.
 */
public interface ClockListener {

    /**
     * Receives a profile carrying the time left of both sides.
     */
    void loadTimeProfile(TwoPlayerTimeProfile profile);
}
