package game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import app.events.EventBus;
import app.events.FinishGameEvent;
import app.events.GameEvent;
import app.game.GameFlow;
import app.game.GameSession;
import app.game.GameState;
import app.game.GameStateStore;
import logging.Logger;
import logging.LoggerFactory;
import model.PieceType;
import moves.PlayerSide;
import persistence.BlobStore;
import persistence.StoredObject;

/**
 * Starts, restores, saves and ends the games of the board screen on the game session: the board
 * game replays the moves, the state store turns a game into bytes and back, the timer counts.
 */
public class GameLoader<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements GameFlow<TYPE, COORD, DIM, MOVE>, clock.GameTimer.Game {

    /** The settings of the current game; a restart starts a game with them again */
    public static final class SettingsStore implements Provider<TwoPlayerBoardGameSettings> {
        public TwoPlayerBoardGameSettings settings;
        /** Whether the current game is a restart of the one before */
        public boolean restarted;

        public SettingsStore(final TwoPlayerBoardGameSettings settings) {
            this.settings = settings;
        }

        /**
         * calledFromReset marks a restart; restoreGame passes false.
         */
        public void update(final TwoPlayerBoardGameSettings newSettings, final boolean calledFromReset) {
            settings = newSettings;
            restarted = calledFromReset;
        }

        @Override
        public TwoPlayerBoardGameSettings get() {
            // Returns the current settings, so consumers holding this provider see each update.
            return settings;
        }
    }

    /** Reads a saved game; null when the bytes are not one */
    public interface StateParser<S> {
        /**
         * Null when the bytes are not a saved game.
         */
        S parse(byte[] data);
    }

    public final Logger logger;
    public final GameSession<TYPE, COORD, DIM, MOVE> session;
    public final GameStateStore<TYPE, COORD, DIM, MOVE> stateStore;
    public final EventBus<GameEvent> eventBus;
    public final MatchState matchState;
    public final SettingsStore settingsStore;
    public final GameRecord<MOVE> record;
    public final StateParser<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateParser;
    public final StoredObject<TwoPlayerBoardGameState<COORD, DIM, MOVE>> autosave;
    /** The computer player: chooses the move of a side that is not human; null when none plays */
    public Computer<MOVE> computer;
    /** Where the computer thinks, off the game thread */
    public java.util.concurrent.Executor searchExecutor = Runnable::run;
    /** Shows a finished game's result (the score panel's result) */
    public java.util.function.Consumer<GameResult> resultView = result -> { };
    /** Shows a move on the board (the drop animation); its update is the board game's */
    public java.util.function.Consumer<app.updates.BoardUpdate> moveView = update -> { };

    /** Chooses the computer's move in the current position */
    public interface Computer<M> {
        M chooseMove(TwoPlayerBoardGameSettings settings, com.rensalix.serializable.timecontrol.TimeProfile timeProfile);
    }

    public GameLoader(final LoggerFactory loggerFactory, final GameSession<TYPE, COORD, DIM, MOVE> session,
                      final GameStateStore<TYPE, COORD, DIM, MOVE> stateStore, final BlobStore blobs,
                      final EventBus<GameEvent> eventBus, final MatchState matchState,
                      final TwoPlayerBoardGameSettings defaultSettings) {
        logger = loggerFactory.getLogger(GameLoader.class);
        this.session = session;
        this.stateStore = stateStore;
        this.eventBus = eventBus;
        this.matchState = matchState;
        settingsStore = new SettingsStore(defaultSettings);
        record = new GameRecord<>(session.boardGame);
        // Published to the session before any game begins, so begin and the listeners find it.
        session.record.set(record);
        stateParser = stateStore::loadState;
        autosave = new StoredObject<>(logger, blobs, new StoredObject.Codec<TwoPlayerBoardGameState<COORD, DIM, MOVE>>() {
            @Override
            public byte[] encode(final TwoPlayerBoardGameState<COORD, DIM, MOVE> value) {
                return stateStore.serializer.serialize(value);
            }

            @Override
            public TwoPlayerBoardGameState<COORD, DIM, MOVE> decode(final byte[] data) {
                // Missing data decodes to null rather than reaching the serializer.
                return data == null ? null : stateStore.serializer.deserialize(data);
            }
        }, "autosave");
        // Every session listener call writes the autosave through save.
        session.listeners.listeners.add(this::save);
    }

    /**
     * Starts a new game with the settings; matchId names the online match it belongs to (null for a
     * local game).
     */
    public void startGame(final TwoPlayerBoardGameSettings settings, final TwoPlayerTimeProfile timeProfile,
                          final online.OnlineMatch invitation, final String matchId) {
        // Each new game gets a fresh random id, shared by both sides.
        final String id = UUID.randomUUID().toString();
        session.boardGame.loadGame(settings, session.boardGame.getDimension(), Collections.<MOVE>emptyList());
        final GameState state = new GameState(id, settings, new PlayerSide(GameSide.FIRST, id),
                new PlayerSide(GameSide.SECOND, id));
        // Null for a local game; applyMoves compares this match id.
        state.gameId = matchId;
        begin(state, timeProfile, invitation);
        logger.debug("Started game %s", id);
    }

    /** Restores a saved game; false when its moves do not fit the board. */
    public boolean restoreGame(final TwoPlayerBoardGameState<COORD, DIM, MOVE> saved, final online.OnlineMatch invitation) {
        final TwoPlayerBoardGameSettings settings = saved.getGameSettings();
        // Decoded before loading, since the board takes the move list.
        final List<MOVE> moves = stateStore.resultSource.decodeMoves(saved.getMoves(), saved.getExtraMovesInfo());
        // On failure nothing else has changed: the state, settings store, timer and record are
        // untouched.
        if (!session.boardGame.loadGame(settings, saved.getDimension(), moves)) {
            logger.info("Saved game does not fit the board");
            return false;
        }
        // Keeping the saved id lets the autosave continue the same game; an id-less save gets a
        // new one.
        final String id = saved.getGameId() != null ? saved.getGameId() : UUID.randomUUID().toString();
        settingsStore.update(settings, false);
        begin(new GameState(id, settings, new PlayerSide(GameSide.FIRST, id), new PlayerSide(GameSide.SECOND, id)),
                saved.getTimeProfile(), invitation);
        return true;
    }

    private void begin(final GameState state, final TwoPlayerTimeProfile timeProfile, final online.OnlineMatch invitation) {
        // The state holder is set first because the timer listener, the players update and answer
        // all read it.
        session.stateHolder.state = state;
        matchState.currentGame = state;
        matchState.match = invitation;
        record.begin(state.settings);
        // A fresh Progress clears the over flag of the game before, so answer and play see a live
        // game.
        session.progress.set(session.new Progress());
        final clock.GameTimer timer = session.timer;
        // The timer is optional; without one the game has no clock.
        if (timer != null) {
            timer.running = true;
            // The clock's listener loads the time and shows it; a side already out of time loses.
            timer.clock.listener.loadTimeProfile(timeProfile);
        }
        // The score panel names the players of the game that starts, restarts or is loaded.
        session.turnHandler.controller.updatePlayers();
        // Lets the computer move first when its side opens.
        answer();
    }

    /**
     * Plays the move for the side to move; false when the game is over or the move is not legal. A move
     * that ends the game finishes it; after any other the computer answers when its side is to move.
     */
    public boolean play(final MOVE move) {
        if (session.stateHolder.state == null || session.progress.get().isOver()) {
            return false;
        }
        // Null means the board refused the move.
        final app.updates.BoardUpdate update = session.boardGame.tryMove(move);
        if (update == null) {
            return false;
        }
        // The board shows the move (the piece drops into its cell), and the game is kept as the autosave.
        moveView.accept(update);
        // Saved right after the move, so the autosave includes it even when the move ends the
        // game.
        save();
        final state.GameState status = session.boardGame.getStatus();
        if (status.isOver()) {
            end(new GameResult(true, status.winner));
        } else {
            answer();
        }
        return true;
    }

    /**
     * When the computer's side is to move, it thinks on the search executor and plays on the game thread,
     * unless the game has changed meanwhile (an undo or a new game).
     */
    public void answer() {
        // Captured so the search result can be checked against the game that asked for it.
        final GameState current = session.stateHolder.state;
        if (computer == null || current == null || session.progress.get().isOver() || session.playerInfo.isHuman()) {
            return;
        }
        // A copy, because the live list changes as moves are played and is compared again after
        // the search.
        final List<MOVE> position = new java.util.ArrayList<>(session.boardGame.getMoves());
        // Without a timer the computer thinks with no time limit.
        final com.rensalix.serializable.timecontrol.TimeProfile timeProfile = session.timer == null
                ? com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile.createNoTimeLimit()
                : session.timer.clock.getTimeProfile();
        // With the default executor the search runs on the calling thread before answer returns.
        searchExecutor.execute(() -> {
            final MOVE move = computer.chooseMove(current.settings, timeProfile);
            // Posting to the libGDX application loop brings the move back to the game thread.
            com.badlogic.gdx.Gdx.app.postRunnable(() -> {
                // The state is compared by identity, and the moves by equality with the copy. An
                // undo or a new game meanwhile discards the move.
                if (move != null && current == session.stateHolder.state
                        && position.equals(session.boardGame.getMoves())) {
                    // play calls answer again, so a computer side to move keeps answering.
                    play(move);
                }
            });
        });
    }

    /** Plays moves received for the current match; false when one of them is not legal. */
    public boolean applyMoves(final GameState current, final String matchId, final List<MOVE> moves) {
        // Objects.equals lets a local game, with both match ids null, pass.
        if (current != session.stateHolder.state || !java.util.Objects.equals(matchId, matchState.getMatchId())) {
            return false;
        }
        for (final MOVE move : moves) {
            // Stops at the first illegal move; the moves before it stay played.
            if (!session.playerInfo.tryMove(session.boardGame, session.boardGame.getSide(), move)) {
                return false;
            }
        }
        // An empty list is accepted as true.
        return true;
    }

    /** Stores the current game as the autosave. */
    public void save() {
        // With no game there is nothing to store.
        if (session.stateHolder.state != null) {
            autosave.store(stateStore.createState());
        }
    }

    @Override
    public void surrenderForSide(final GameSide side) {
        finish(side);
    }

    @Override
    public void onTimeUp() {
        final clock.GameTimer timer = session.timer;
        // The loser is the side to move on the timer's clock, or the board's side when there is no
        // timer.
        finish(timer == null ? session.boardGame.getSide() : timer.clock.sideToMove.get());
    }

    private void finish(final GameSide loser) {
        // Once the progress reports the game over, a later surrender or time-up does nothing.
        if (session.progress.get().isOver()) {
            return;
        }
        // The loser is recorded before the result is shown and posted.
        record.loser = loser;
        end(new GameResult(true, loser.opponent()));
    }

    private void end(final GameResult result) {
        // The timer stops before the result is shown, so the clock does not run on.
        if (session.timer != null) {
            session.timer.running = false;
        }
        resultView.accept(result);
        // Posted after the view has the result, with the settings the record began with.
        eventBus.post(new FinishGameEvent(result, record.settings));
    }
}
