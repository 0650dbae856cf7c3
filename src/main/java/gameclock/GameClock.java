package gameclock;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import java.util.function.Supplier;

import gameapi.Finishable;
import gameapi.TimeLimitSource;
import logging.Logger;
import logging.LoggerFactory;

/**
 * Both sides' clocks of one game. It starts untimed until a time profile is loaded; a timed side
 * whose time has run down to zero is out of time.
 */
public class GameClock implements Finishable {

    public final Logger logger;

    public final ClockListener listener;

    public final Finishable game;

    public final Supplier<GameSide> sideToMove;

    public final TimeLimitSource<?> timeLimitSource;

    public final TimeControl timeControl = new TimeControl();

    /**
     * The logger is named after GameClock; TimeControl logs through it as well.
     */
    public GameClock(LoggerFactory loggerFactory, ClockListener listener, Finishable game,
                     Supplier<GameSide> sideToMove, TimeLimitSource<?> timeLimitSource) {
        logger = loggerFactory.getLogger(GameClock.class);
        this.listener = listener;
        this.game = game;
        this.sideToMove = sideToMove;
        this.timeLimitSource = timeLimitSource;
    }

    public boolean isTimeUp(GameSide side) {
        // A side with no time limit is never out of time; a timed side is out at zero or below, so
        // a negative count still counts as out.
        return !timeControl.profile.isNoTimeLimitForSide(side) && timeControl.getTimeLeftForSideSec(side) <= 0;
    }

    /**
     * The clock is finished once either side is out of time.
     */
    @Override
    public boolean isFinished() {
        // Either side alone running out finishes the clock.
        return isTimeUp(GameSide.FIRST) || isTimeUp(GameSide.SECOND);
    }

    /**
     * The seconds to show for the side, never below zero.
     */
    public int getDisplayTime(GameSide side) {
        // Clamps negative counts, e.g. -3 seconds left shows as 0, while isTimeUp still sees -3.
        return Math.max(0, timeControl.getTimeLeftForSideSec(side));
    }

    public TwoPlayerImmutableTimeProfile getTimeProfile() {
        return timeControl.profile.toImmutable();
    }

    /**
     * The time left of both sides.
     */
    public final class TimeControl {

        /**
         * Both sides start without a limit, so a new clock is untimed until a profile is loaded.
         */
        public final TwoPlayerMutableTimeProfile profile = TwoPlayerMutableTimeProfile.createNoTimeLimit();

        public void loadState(TwoPlayerTimeProfile state) {
            // Both sides are loaded together, so the two counts always come from the same profile.
            profile.setTimeLeftForSideSec(GameSide.FIRST, state.getTimeLeftForSideSec(GameSide.FIRST));
            profile.setTimeLeftForSideSec(GameSide.SECOND, state.getTimeLeftForSideSec(GameSide.SECOND));
            logger.debug("Loaded time profile %s", state);
        }

        public int getTimeLeftForSideSec(GameSide side) {
            return profile.getTimeLeftForSideSec(side);
        }
    }
}
