/*
 * Turns the running game into a TwoPlayerBoardGameState and then into bytes, and back again.
 * createState combines the state holder's settings and id, the registered clock's time profile,
 * the board's dimension, and the board's moves run through the move codec. saveState serializes
 * that result, and loadState deserializes bytes. Both saving and loading catch failures and log
 * them, returning an empty array or null rather than throwing.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.board.BoardGame;
import game.moves.MoveCodec;
import data.DataSource;
import gameclock.GameClock;
import model.PieceType;
import logging.Logger;
import logging.LoggerFactory;
import registry.Registry;
import serialization.StateSerializer;

/**
 * Serializes the current game state and restores it from saved bytes.
 */
public class GameStateStore<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove
        > implements DataSource {

    public final Logger logger;

    public final StateHolder stateHolder;

    public final BoardGame<TYPE, COORD, DIM, MOVE> gameSource;

    public final Registry<GameClock> timerSource;

    public final StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> serializer;

    public final MoveCodec<MOVE> resultSource;

    public GameStateStore(
            LoggerFactory loggerFactory,
            StateHolder stateHolder,
            BoardGame<TYPE, COORD, DIM, MOVE> gameSource,
            Registry<GameClock> timerSource,
            StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> serializer,
            MoveCodec<MOVE> resultSource
    ) {
        logger = loggerFactory.getLogger(GameStateStore.class);
        this.stateHolder = stateHolder;
        this.gameSource = gameSource;
        this.timerSource = timerSource;
        this.serializer = serializer;
        this.resultSource = resultSource;
    }

    @Override
    public byte[] saveState() {
        // A missing game state makes getState throw inside createState, and that case is caught
        // here too.
        try {
            logger.debug("Getting persistence state");
            final byte[] state = serializer.serialize(createState());
            logger.debug("Got persistence state: " + state.length + " bytes");
            return state;
        } catch (RuntimeException e) {
            logger.error("Exception when getting persistence state %s", e.getMessage());
            // On failure the result is an empty array rather than null.
            return new byte[0];
        }
    }

    public TwoPlayerBoardGameState<COORD, DIM, MOVE> loadState(
            byte[] persistentStateBytes
    ) {
        TwoPlayerBoardGameState<COORD, DIM, MOVE> persistedState;
        try {
            persistedState = serializer.deserialize(persistentStateBytes);
        } catch (Exception e) {
            logger.error("Failed to deserialize saved game: %s", e.getMessage());
            persistedState = null;
        }
        return persistedState;
    }

    public TwoPlayerBoardGameState<COORD, DIM, MOVE> createState() {
        final GameState gameState = stateHolder.getState();
        // Encodes the board's move list once; the codec's result supplies both the move list and
        // the encoded form stored with the state.
        final MoveCodec.EncodedMoves results = resultSource.encodeMoves(gameSource.getMoves());
        return new TwoPlayerBoardGameState<>(
                gameState.settings,
                timerSource.get().getTimeProfile(),
                gameSource.getDimension(),
                results.moves,
                gameState.id,
                results.encoded
        );
    }

}
