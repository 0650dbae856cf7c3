/*
 * Gathers the parts of one running game and gives the board screen small views of it: whether the
 * human is to move, whether a move is pending, undo, and whether the game is over. Turn, Pending
 * and History are method references onto private checks. Those checks test the state holder's raw
 * field first, so they answer false instead of failing when no game state is set. Progress reads
 * the board status and the game record reference; the search stop hook and the undo listeners are
 * slots filled from outside.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.board.BoardGame;
import gameclock.GameClock;
import model.PieceType;
import moves.MoveSubmitter;
import registry.Registry;

public class GameSession<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final StateHolder stateHolder;
    public final BoardGame<TYPE, COORD, DIM, MOVE> boardGame;
    public final GamePlayerInfo<TYPE, COORD, DIM, MOVE> playerInfo;
    public final Registry<GameClock> clockRegistry;
    public final GameTurnHandler<MOVE> turnHandler;
    public final MoveSubmitter<MOVE> moveSubmitter;
    public final MoveSource<MOVE> moveSource;

    public GameSession(
            StateHolder stateHolder,
            GamePlayerInfo<TYPE, COORD, DIM, MOVE> playerInfo,
            Registry<GameClock> clockRegistry,
            BoardGame<TYPE, COORD, DIM, MOVE> boardGame,
            GameTurnHandler<MOVE> turnHandler, MoveSubmitter<MOVE> moveSubmitter,
            MoveSource<MOVE> moveSource
    ) {
        this.stateHolder = stateHolder;
        this.boardGame = boardGame;
        this.playerInfo = playerInfo;
        this.clockRegistry = clockRegistry;
        this.turnHandler = turnHandler;
        this.moveSubmitter = moveSubmitter;
        this.moveSource = moveSource;
    }


    /* The board screen's view of the running game (undo and its checks). */

    /** Steps the game back one move; false when there is no move to take back. */
    public interface History {
        boolean undo();
    }

    public interface Turn {
        boolean isHumanTurn();
    }

    public interface Pending {
        boolean hasPending();
    }

    /** The computer player's search */
    public interface Engine {
        void stop();
    }

    /** Runs the undo listeners */
    public static final class UndoListeners {
        /**
         * Listeners run in the order they were added; one that throws stops the ones after it.
         */
        public final java.util.List<Runnable> listeners = new java.util.ArrayList<>();

        public void onUndo() {
            for (final Runnable listener : listeners) {
                listener.run();
            }
        }
    }

    /** The course of the current game */
    public final class Progress {
        public boolean undoUsed;

        public boolean isOver() {
            final game.GameRecord<MOVE> current = record.get();
            // The game counts as over when the board says so, or when a record is set and names a
            // loser. With no record, only the board decides.
            return boardGame.getStatus().isOver() || current != null && current.loser != null;
        }
    }

    public final holder.Ref<game.GameRecord<MOVE>> record = new holder.Ref<>();
    /**
     * Starts with a fresh Progress, so isOver works before any record is set.
     */
    public final holder.Ref<Progress> progress = new holder.Ref<>(new Progress());
    public clock.GameTimer timer;
    public final Turn turn = this::isHumanTurn;
    public final Pending pending = this::hasPendingMove;
    /** Set by whoever runs the computer's search; no search runs by default */
    public Engine engine = () -> { };
    public final UndoListeners listeners = new UndoListeners();
    public final History history = this::undoLastMove;

    private boolean isHumanTurn() {
        // Reads the field directly, because getState would throw when no game is loaded.
        return stateHolder.state != null && playerInfo.isHuman();
    }

    private boolean hasPendingMove() {
        return stateHolder.state != null && stateHolder.state.hasPendingMove();
    }

    private boolean undoLastMove() {
        final java.util.List<MOVE> moves = boardGame.getMoves();
        // With no moves or no game state there is nothing to undo, and false is returned before
        // the board is touched. With five moves, the board is reloaded from the first four.
        if (moves.isEmpty() || stateHolder.state == null) {
            return false;
        }
        // The board replays every move but the last.
        return boardGame.loadGame(stateHolder.state.settings, boardGame.getDimension(),
                new java.util.ArrayList<>(moves.subList(0, moves.size() - 1)));
    }
}
