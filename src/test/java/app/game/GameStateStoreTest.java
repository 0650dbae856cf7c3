/*
 * Round-trips an autosave through GameStateStore. Three moves are played on a 6 × 7 Connect Four
 * game, and a StateHolder gets a game id and two-player settings. The store saves these to bytes
 * and loads them back into a state. Its moves, decoded by the codec, must replay onto a new board
 * to the same position. A missing game and a truncated save are checked last.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.connectfour.ConnectFourBoard;
import app.connectfour3.ConnectFourBoardGame;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import game.moves.ConnectFourMoveCodec;
import gameclock.GameClock;
import logging.LogConfig;
import logging.LoggerFactory;
import moves.PlayerSide;
import registry.Registry;
import translation.ElementTranslator;

import org.junit.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
public class GameStateStoreTest {

    private final LoggerFactory logs = new LoggerFactory(new LogConfig());

    private ConnectFourBoardGame newGame() {
        // Dimension.of(6, 7) gives the standard six-by-seven board used for both the played and
        // the fresh game.
        return new ConnectFourBoardGame(logs, new ConnectFourBoard(logs, Dimension.of(6, 7)));
    }

    @Test
    public void autosavedGameRestoresOntoAFreshBoard() {
        ConnectFourBoardGame game = newGame();
        List<ConnectFourPieceMove> played = Arrays.asList(
                ConnectFourPieceMove.create(3), ConnectFourPieceMove.create(2), ConnectFourPieceMove.create(3));
        for (ConnectFourPieceMove move : played) {
            game.tryMove(move);
        }
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
        StateHolder holder = new StateHolder();
        holder.state = new GameState("g1", settings, new PlayerSide(GameSide.FIRST, "g1"),
                new PlayerSide(GameSide.SECOND, "g1"));
        Registry<GameClock> clocks = new Registry<>();
        clocks.set(new GameClock(logs, null, null, null, null));
        ConnectFourMoveCodec codec = new ConnectFourMoveCodec();
        // The store reads the game id and settings from the holder, the moves from the game and
        // clocks from the registry. It translates through the JSON translator and encodes moves
        // with the codec.
        GameStateStore store = new GameStateStore(logs, holder, game, clocks,
                new TwoPlayerBoardGameStateJsonTranslator<>(Dimension.class,
                        new ElementTranslator<>(ConnectFourPieceMove.class)), codec);

        TwoPlayerBoardGameState restored = store.loadState(store.saveState());
        assertEquals("g1", restored.getGameId());
        assertEquals(settings, restored.getGameSettings());
        // The codec rebuilds move objects from the stored moves plus their extra info; they must
        // equal the three moves played.
        List moves = codec.decodeMoves(restored.getMoves(), restored.getExtraMovesInfo());
        assertEquals(played, moves);

        ConnectFourBoardGame fresh = newGame();
        // loadGame returns true when the moves replay onto the fresh board.
        assertTrue(fresh.loadGame(restored.getGameSettings(), (Dimension) restored.getDimension(), moves));
        assertEquals(3, fresh.getMoveCount());
        // Moves go FIRST, SECOND, FIRST, so after three moves SECOND is to play.
        assertEquals(GameSide.SECOND, fresh.getSide());

        // No game yet: the autosave is empty; a cut-off save restores nothing.
        holder.state = null;
        // With no state, saving yields zero bytes, and a truncated JSON input loads as null rather
        // than throwing.
        assertEquals(0, store.saveState().length);
        assertNull(store.loadState("{\"moves\":[".getBytes()));
    }
}
