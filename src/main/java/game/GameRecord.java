package game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.List;

import app.board.BoardGame;

/**
 * The record of the game being played: its settings, its moves (the board's), the time each side
 * has spent on its current move, and the side that lost by surrender or time-out.
 */
public class GameRecord<MOVE extends PieceMove> {

    /** The time since the start of a side's current move */
    public static final class MoveTimer {
        /**
         * Set when the record is built, so a timer counts from construction until begin resets it.
         */
        public long startMillis = System.currentTimeMillis();

        public void reset() {
            startMillis = System.currentTimeMillis();
        }
    }

    public final BoardGame<?, ?, ?, MOVE> board;
    public final MoveTimer firstTimer = new MoveTimer();
    public final MoveTimer secondTimer = new MoveTimer();
    public TwoPlayerBoardGameSettings settings;
    /** The side that lost by surrender or time-out, null while the board decides */
    public GameSide loser;

    public GameRecord(final BoardGame<?, ?, ?, MOVE> board) {
        this.board = board;
    }

    /**
     * The moves come from the board; the record keeps no list of its own.
     */
    public List<MOVE> getMoves() {
        return board.getMoves();
    }

    /** Starts the record of a new game. */
    public void begin(final TwoPlayerBoardGameSettings gameSettings) {
        settings = gameSettings;
        // A loser left over from the previous game would otherwise carry into this one.
        loser = null;
        // Both timers restart together, so time spent before the game began is charged to neither
        // side.
        firstTimer.reset();
        secondTimer.reset();
    }
}
