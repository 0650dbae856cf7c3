/*
 * Owns the game clock. It builds the clock around the current side and the time limit source,
 * registers it, and answers time-left queries from it. Loading a saved time profile refreshes the
 * clock display through the controller. When either side has no time left, it then tells the game
 * flow that time is up.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import gameapi.Finishable;
import gameapi.PlayerInfoSource;
import gameapi.TimeLimitSource;
import gameclock.ClockListener;
import gameclock.ClockSource;
import gameclock.GameClock;
import gameclock.TimeLeftSource;
import model.PieceType;
import logging.LoggerFactory;
import registry.Registry;

public class GameTimer<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove
        > implements TimeLeftSource, ClockListener, Finishable {

    public final GameClock clock;

    public final ClockSource timerSource;

    public final GameController<MOVE> controller;

    public final GameFlow<TYPE, COORD, DIM, MOVE> moveSource;

    public final PlayerInfoSource playerInfo;

    public final TimeLimitSource<COORD> timeLimitSource;

    public GameTimer(
            LoggerFactory loggerFactory,
            ClockSource timerSource,
            GameController<MOVE> controller,
            GameFlow<TYPE, COORD, DIM, MOVE> moveSource,
            PlayerInfoSource playerInfo,
            Registry<GameClock> clockRegistry,
            TimeLimitSource<COORD> timeLimitSource
    ) {
        this.timeLimitSource = timeLimitSource;

        // This object is passed in two argument positions. The current side is looked up through
        // playerInfo each time the clock asks, rather than being fixed here.
        clock = new GameClock(
                loggerFactory,
                this,
                this,
                playerInfo::getSide,
                timeLimitSource
        );

        // Registration happens inside the constructor, so other holders of the same registry see
        // this clock once the timer is built.
        clockRegistry.set(clock);

        this.timerSource = timerSource;
        this.controller = controller;
        this.moveSource = moveSource;
        this.playerInfo = playerInfo;
    }

    @Override
    public boolean isFinished() {
        return clock.isFinished();
    }

    public void loadTimeProfile(TwoPlayerTimeProfile bt) {
        clock.timeControl.loadState(bt);
        controller.updateClocks();
        // Checked after the display update, so the restored times are shown before onTimeUp runs.
        if (clock.isTimeUp(GameSide.FIRST) || clock.isTimeUp(GameSide.SECOND)) {
            moveSource.onTimeUp();
        }
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        return clock.timeControl.getTimeLeftForSideSec(side);
    }

}
