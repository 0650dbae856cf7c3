/*
 * Drives ConnectFourBoard on 6 rows by 7 columns, with cells written as (row, column) and row 0 at
 * the bottom. Pieces drop to the lowest free row, and sides alternate starting with FIRST. Four in
 * a row horizontally, vertically or diagonally wins and names its cells, and a full board without
 * a line is a draw. A full column is refused, and undo, reset and the copy constructor keep state
 * apart.
 */
package app.connectfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.match.PlayerSide;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;
import java.util.HashSet;

import logging.LogConfig;
import logging.LoggerFactory;

import moves.MoveResult;

import org.junit.Test;

import state.GameState;

public class ConnectFourBoardTest {

    private static ConnectFourBoard newBoard() {
        return new ConnectFourBoard(new LoggerFactory(new LogConfig()), Dimension.of(6, 7));
    }

    /**
     * Checks that each column is a valid move before making it, and returns the last result, or
     * null when no columns are given.
     */
    private static MoveResult play(ConnectFourBoard board, int... columns) {
        MoveResult result = null;
        for (int column : columns) {
            ConnectFourPieceMove move = ConnectFourPieceMove.create(column);
            assertTrue("column " + column, board.isValidMove(move));
            result = board.makeMove(move);
        }
        return result;
    }

    @Test
    public void piecesDropToTheLowestFreeRowAndSidesAlternate() {
        ConnectFourBoard board = newBoard();
        assertEquals(GameSide.FIRST, board.currentSide());
        assertEquals(Cell.of(0, 3), play(board, 3).cell);
        assertEquals(GameSide.SECOND, board.currentSide());
        MoveResult second = play(board, 3);
        assertEquals(Cell.of(1, 3), second.cell);
        assertTrue(second.winningLine.isEmpty());
        assertEquals(PlayerSide.FIRST, board.getBoardView().pieceAt(Cell.of(0, 3)));
        assertEquals(PlayerSide.SECOND, board.getBoardView().pieceAt(Cell.of(1, 3)));
        assertNull(board.getBoardView().pieceAt(Cell.of(2, 3)));
        // Two pieces sit in column 3, so the next drop lands in row 2.
        assertEquals(2, board.dropRow(3));
        assertEquals(GameState.IN_PROGRESS, board.getState());
    }

    @Test
    public void fourInARowWinsInAllFourDirections() {
        // Game 2 traced: the first player lands at (0,0), (1,1), (2,2) and (3,3), while the second
        // player's pieces fill the rows beneath.
        int[][] games = {
                {0, 0, 1, 1, 2, 2, 3},                  // horizontal
                {0, 1, 0, 1, 0, 1, 0},                  // vertical
                {0, 1, 1, 2, 2, 3, 2, 3, 3, 5, 3},      // diagonal up-right
                {6, 5, 5, 4, 4, 3, 4, 3, 3, 1, 3},      // diagonal up-left
        };
        Cell[][] lines = {
                {Cell.of(0, 0), Cell.of(0, 1), Cell.of(0, 2), Cell.of(0, 3)},
                {Cell.of(0, 0), Cell.of(1, 0), Cell.of(2, 0), Cell.of(3, 0)},
                {Cell.of(0, 0), Cell.of(1, 1), Cell.of(2, 2), Cell.of(3, 3)},
                {Cell.of(0, 6), Cell.of(1, 5), Cell.of(2, 4), Cell.of(3, 3)},
        };
        // After each win, a move in column 6 - i is refused because the game is over, even though
        // that column still has room.
        for (int i = 0; i < games.length; i++) {
            ConnectFourBoard board = newBoard();
            MoveResult result = play(board, games[i]);
            assertEquals("game " + i, GameState.won(GameSide.FIRST), board.getState());
            assertEquals(GameSide.FIRST, board.getState().winner);
            assertEquals("game " + i, new HashSet<>(Arrays.asList(lines[i])), new HashSet<>(result.winningLine));
            // The game is over: every move is refused.
            assertFalse(board.isValidMove(ConnectFourPieceMove.create(6 - i)));
        }
    }

    @Test
    public void fullBoardWithoutFourIsADraw() {
        ConnectFourBoard board = newBoard();
        // These are 41 moves, leaving column 5 with five pieces; the next drop into it fills the
        // 42nd cell.
        play(board, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 4, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3,
                4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6);
        assertEquals(GameState.IN_PROGRESS, board.getState());
        play(board, 5);
        assertEquals(GameState.DRAW, board.getState());
        assertTrue(board.getState().isOver());
        assertNull(board.getState().winner);
        assertTrue(board.legalMoves().isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aFullColumnIsRefused() {
        ConnectFourBoard board = newBoard();
        play(board, 0, 0, 0, 0, 0, 0);
        assertFalse(board.isValidMove(ConnectFourPieceMove.create(0)));
        // Column 0 holds six pieces, so only the other six columns remain legal, and placePiece on
        // column 0 throws.
        assertEquals(6, board.legalMoves().size());
        board.placePiece(ConnectFourPieceMove.create(0));
    }

    @Test
    public void undoResetAndCopy() {
        ConnectFourBoard board = newBoard();
        play(board, 0, 0, 1, 1, 2, 2, 3);
        // The copy is taken after the first player's bottom-row win in columns 0 to 3.
        ConnectFourBoard copy = new ConnectFourBoard(board);

        // Undo takes back the winning piece in column 3. The game is in progress again, FIRST is
        // to move, and the last move is column 2.
        assertTrue(board.undoMove());
        assertEquals(GameState.IN_PROGRESS, board.getState());
        assertEquals(GameSide.FIRST, board.currentSide());
        assertTrue(board.getBoardView().isEmpty(Cell.of(0, 3)));
        assertEquals(ConnectFourPieceMove.create(2), board.lastMove());
        // Playing the undone move again wins again.
        assertEquals(4, play(board, 3).winningLine.size());

        // The copy kept its own state.
        assertEquals(7, copy.moveCount());
        assertTrue(copy.getState().isOver());
        assertTrue(copy.undoMove());
        // The board is back at seven moves after the replay, and the copy's undo left it
        // unchanged.
        assertEquals(7, board.moveCount());

        // Reset empties both the history and the grid, so a drop in column 0 lands in row 0 again.
        board.reset();
        assertFalse(board.hasMoves());
        assertEquals(GameState.IN_PROGRESS, board.getState());
        assertTrue(board.getBoardView().isEmpty(Cell.of(0, 0)));
        assertEquals(Cell.of(0, 0), play(board, 0).cell);
        // A board with no moves has nothing to undo.
        assertFalse(newBoard().undoMove());
    }
}
