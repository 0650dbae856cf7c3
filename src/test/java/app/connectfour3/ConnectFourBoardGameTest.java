/*
 * Checks ConnectFourBoardGame over a 6×7 board. Saved moves load only for the same size, and the
 * replayed game keeps their count. A move returns the placed piece with its id and the pieces of
 * the winning line. A finished game refuses moves, and a copy plays on alone.
 */
package app.connectfour3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.connectfour.ConnectFourBoard;
import app.match.PlacedPiece;
import app.match.PlayerSide;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logging.LogConfig;
import logging.LoggerFactory;

import org.junit.Test;

public class ConnectFourBoardGameTest {

    /**
     * Turns columns into the move list that loadGame takes.
     */
    private static List<ConnectFourPieceMove> moves(int... columns) {
        List<ConnectFourPieceMove> moves = new ArrayList<>();
        for (int column : columns) {
            moves.add(ConnectFourPieceMove.create(column));
        }
        return moves;
    }

    @Test
    public void savedMovesReplayAndTheWinningMoveNamesItsLine() {
        LoggerFactory loggerFactory = new LoggerFactory(new LogConfig());
        ConnectFourBoardGame game = new ConnectFourBoardGame(loggerFactory,
                new ConnectFourBoard(loggerFactory, Dimension.of(6, 7)));
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);

        // Moves saved for a 7×7 board are refused, and the same game then still loads the 6×7
        // moves.
        assertFalse(game.loadGame(settings, Dimension.of(7, 7), moves(0)));
        assertTrue(game.loadGame(settings, Dimension.of(6, 7), moves(0, 0, 1, 1, 2, 2)));
        assertEquals(6, game.getMoveCount());

        // The seventh move completes the first player's bottom row; its id, 6, is its move number
        // counted from 0.
        PlacedPiece placed = (PlacedPiece) game.tryMove(ConnectFourPieceMove.create(3));
        assertEquals(Cell.of(0, 3), placed.newPiece.cell);
        assertEquals(PlayerSide.FIRST, placed.newPiece.piece);
        assertEquals(6, placed.newPiece.id);
        // The winning line's pieces by their move numbers: columns 3, 2, 1, 0 were moves 6, 4, 2, 0.
        assertEquals(Arrays.asList(6, 4, 2, 0), placed.positions);
        assertTrue(game.isFinished());
        // Once the game is finished, tryMove returns null instead of a result.
        assertNull(game.tryMove(ConnectFourPieceMove.create(4)));

        // A copy plays on without touching the original.
        ConnectFourBoardGame copy = game.copy();
        // Undo on the copy's board reopens only the copy.
        copy.getBoard().undoMove();
        assertFalse(copy.isFinished());
        assertTrue(game.isFinished());
    }
}
