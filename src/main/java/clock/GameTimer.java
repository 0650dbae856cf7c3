package clock;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.util.function.Supplier;

import gameclock.GameClock;
import runnables.RunnableDispatch;

/**
 * The board screen's one-second clock tick: while running and not paused it takes a second from
 * the side to move and hands the time to the clock's listener, which shows it and tells the game
 * when that side's time is up. Started once by the screen.
 */
public class GameTimer {

    /** What the board screen gives the game up through */
    public interface Game {
        void surrenderForSide(GameSide side);
    }

    public final GameClock clock;
    public final Game game;
    /** The side played on this device */
    public final Supplier<GameSide> localSide;
    public final TimerScheduler scheduler;
    public boolean started;
    public boolean running;
    /** Set while a menu covers the board */
    public boolean paused;

    public GameTimer(final GameClock clock, final Game game, final Supplier<GameSide> localSide,
                     final TimerScheduler scheduler) {
        this.clock = clock;
        this.game = game;
        this.localSide = localSide;
        this.scheduler = scheduler;
    }

    public TwoPlayerImmutableTimeProfile getTimeProfile() {
        return clock.getTimeProfile();
    }

    /** One second passed: counts it and schedules the next tick. */
    public void tick() {
        // A paused or stopped timer skips counting but still reschedules, so the tick chain never
        // breaks.
        if (running && !paused && !clock.isFinished()) {
            final GameSide side = clock.sideToMove.get();
            // Sides without a time limit are never counted down or redrawn.
            if (!clock.timeControl.profile.isNoTimeLimitForSide(side)) {
                // Takes one second per tick: 60 seconds left becomes 59.
                clock.timeControl.profile.setTimeLeftForSideSec(side, clock.timeControl.getTimeLeftForSideSec(side) - 1);
                if (clock.isTimeUp(side)) {
                    // Stops counting once time is up, though ticks keep being scheduled.
                    running = false;
                }
                // The clock's listener shows both clocks and tells the game when the side's time is up.
                clock.listener.loadTimeProfile(clock.getTimeProfile());
            }
        }
        // Schedules itself one second ahead, so calling tick twice would start two chains.
        scheduler.schedule(new RunnableDispatch(this, 10), 1.0F);
    }
}
