/*
 * Loads time profiles into GameClock's time control and checks when a side's time is up and when
 * the clock counts as finished, for a timed game and an untimed one.
 */
package gameclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import org.junit.Test;

import logging.LogConfig;
import logging.LoggerFactory;

public class GameClockTest {

    private GameClock newClock() {
        // The side supplier always answers FIRST and the label is fixed. The two nulls stay unset,
        // since these tests only load state and read it back.
        return new GameClock(new LoggerFactory(new LogConfig()), null, null, () -> GameSide.FIRST, () -> "5 min");
    }

    @Test
    public void timedGameRunsOutForTheSideWithNoTimeLeft() {
        GameClock clock = newClock();
        clock.timeControl.loadState(TwoPlayerImmutableTimeProfile.create(0, 42));
        assertTrue(clock.isTimeUp(GameSide.FIRST));
        assertFalse(clock.isTimeUp(GameSide.SECOND));
        assertTrue(clock.isFinished());
        // FIRST at 0 seconds is up while SECOND at 42 is not, and one side being up makes
        // isFinished true. getTimeProfile then returns the loaded values unchanged.
        assertEquals(0, clock.getDisplayTime(GameSide.FIRST));
        assertEquals(TwoPlayerImmutableTimeProfile.create(0, 42), clock.getTimeProfile());
    }

    @Test
    public void untimedGameNeverRunsOut() {
        GameClock clock = newClock();
        clock.timeControl.loadState(TwoPlayerMutableTimeProfile.createNoTimeLimit());
        assertFalse(clock.isTimeUp(GameSide.FIRST));
        assertFalse(clock.isFinished());
    }
}
