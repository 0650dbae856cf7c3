/*
 * Bundles the game timer, its scheduler and a live in-progress check for one game session, and
 * lets a new two-player time profile be loaded into the timer's clock. The status lambda reads the
 * session on every call, so it follows later games without being rebuilt.
 */
package game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import clock.GameTimer;
import clock.TimerScheduler;
import model.PieceType;

/**
 * The clock of the board screen's games: the timer, its scheduler, and whether a game is on.
 */
public class GameClockController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public interface Status {
        boolean isInProgress();
    }

    public final GameTimer timer;
    public final TimerScheduler scheduler;
    public final Status status;

    public GameClockController(final GameTimer timer, final TimerScheduler scheduler,
                               final app.game.GameSession<TYPE, COORD, DIM, MOVE> session) {
        this.timer = timer;
        this.scheduler = scheduler;
        // A null state means no game has begun, and progress is read again on each call rather
        // than captured here.
        status = () -> session.stateHolder.state != null && !session.progress.get().isOver();
    }

    public void updateTimeProfile(final TwoPlayerTimeProfile profile) {
        // loadState copies only the seconds left of both sides into the clock's mutable profile
        // and logs the profile.
        timer.clock.timeControl.loadState(profile);
    }
}
