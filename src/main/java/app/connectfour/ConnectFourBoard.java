/*
 * Keeps a Connect Four position as a grid of player sides plus the ordered list of moves. The side
 * to move comes from the move count, and dropRow scans a column up from row 0 to find where a
 * piece lands. placePiece writes the piece and its move number into the backing ArrayBoard grids,
 * then works out the state again by looking for four in a line through the new cell. makeMove and
 * undoMove find the affected cell by calling dropRow again, so columns must fill from row 0
 * without gaps.
 */
package app.connectfour;

import board.ArrayBoard;
import board.Board;
import board.MutableBoard;
import board.WinningLines;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import geometry.CellIndex;

import grid.IntGrid;

import history.MoveHistory;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import logging.LoggerFactory;

import app.match.PlayerSide;

import moves.MoveResult;

import state.GameState;

import tiles.TileContainer;

public class ConnectFourBoard implements ConnectFourGame, MoveHistory<ConnectFourPieceMove>, TileContainer<Cell> {
    public final Logger logger;
    public final Dimension dimension;
    public final MutableBoard<PlayerSide> cells;
    public GameState state;
    public final List<ConnectFourPieceMove> moves;

    public ConnectFourBoard(final LoggerFactory loggerFactory, final Dimension dimension) {
        logger = loggerFactory.getLogger(ConnectFourBoard.class);
        this.dimension = dimension;
        cells = new ArrayBoard<>(new PlayerSide.PlayerSideKey(), dimension);
        moves = new ArrayList<>();
        state = GameState.IN_PROGRESS;
    }

    @Override
    public GameSide currentSide() {
        // Even counts give FIRST and odd counts give SECOND: with 3 moves played it is SECOND's
        // turn.
        return moves.size() % 2 == 0 ? GameSide.FIRST : GameSide.SECOND;
    }

    @Override
    public boolean undoMove() {
        if (moves.isEmpty())
            return false;
        final int lastColumn = moves.get(moves.size() - 1).getColumn();
        // The piece is still on the board here, so the top occupied row is one below the landing
        // row: a column holding rows 0 and 1 gives dropRow 2 and lastRow 1.
        final int lastRow = dropRow(lastColumn) - 1;
        moves.remove(moves.size() - 1);
        ((ArrayBoard) cells).removePiece(Cell.of(lastRow, lastColumn));
        // A won or drawn state is cleared whenever any move is removed, so the game is open again
        // after an undo.
        state = GameState.IN_PROGRESS;
        return true;
    }

    @Override
    public List<ConnectFourPieceMove> getMoves() {
        // Returns the live list, so a caller that changes it changes this board's history.
        return moves;
    }

    @Override
    public int moveCount() {
        return moves.size();
    }

    @Override
    public boolean isValidMove(final PieceMove move) {
        final ConnectFourPieceMove cfMove = (ConnectFourPieceMove)move;
        // A full column makes dropRow return the row count, and that is what marks the move
        // invalid.
        return !state.isOver() &&
                dropRow(cfMove.getColumn()) != dimension.getNumberOfRows();
    }

    @Override
    public GameState getState() {
        return state;
    }

    @Override
    public void reset() {
        moves.clear();
        final ArrayBoard board = (ArrayBoard) cells;
        board.moveNumber = 0;
        board.pieces.fill(-1);
        board.moveOrders.fill(-1);
        state = GameState.IN_PROGRESS;
    }

    @Override
    public List<ConnectFourPieceMove> legalMoves() {
        final ArrayList<ConnectFourPieceMove> moves = new ArrayList<>();
        for (int i = 0; i < dimension.getNumberOfColumns(); i++) {
            // Unlike isValidMove, this does not check whether the game is over.
            if (dropRow(i) != dimension.getNumberOfRows()) {
                moves.add(ConnectFourPieceMove.create(i));
            }
        }
        return moves;
    }

    @Override
    public ConnectFourPieceMove lastMove() {
        if (moves.isEmpty())
            return null;
        return moves.get(moves.size() - 1);
    }

    @Override
    public Board<PlayerSide, Cell, Dimension> getBoardView() {
        return cells;
    }

    @Override
    public boolean hasMoves() {
        return moves.size() > 0;
    }

    @Override
    public MoveResult makeMove(final ConnectFourPieceMove cfMove) {
        placePiece(cfMove);
        // placePiece has already filled the landing cell, so dropRow now points one row above it.
        final Cell cell = Cell.of(dropRow(cfMove.getColumn()) - 1, cfMove.getColumn());
        return new MoveResult(cell, WinningLines.find(cells, cell, 4));
    }

    @Override
    public int dropRow(final int col) {
        // The lowest empty row of the column, or the row count when the column is full.
        for (int row = 0; row < dimension.getNumberOfRows(); ++row) {
            if (((ArrayBoard) cells).isEmpty(Cell.of(row, col))) {
                return row;
            }
        }
        return dimension.getNumberOfRows();
    }

    @Override
    public void placePiece(final ConnectFourPieceMove cfMove) {
        Cell cell = Cell.of(dropRow(cfMove.getColumn()), cfMove.getColumn());
        final PlayerSide side = PlayerSide.fromGameSide(currentSide());
        final ArrayBoard board = (ArrayBoard) cells;
        // Throws IllegalArgumentException before anything is written when the board reports the
        // cell as unavailable.
        Preconditions.checkArgument(board.isAvailable(cell));
        board.pieces.values[CellIndex.of(cell, board.pieces.dimension)] = side.index();
        board.moveOrders.values[CellIndex.of(cell, board.moveOrders.dimension)] = board.moveNumber;
        board.moveNumber++;
        // The move is appended before the state is computed, so currentSide has already flipped
        // and its opponent is the player who just moved: after the first move currentSide is
        // SECOND, so a win is credited to FIRST.
        moves.add(cfMove);
        // With no line of four, the game is a draw once the move count equals the dimension's
        // size.
        state = !WinningLines.find(cells, cell, 4).isEmpty()
                ? GameState.won(currentSide().opponent())
                : (moves.size() == dimension.getSize() ? GameState.DRAW : GameState.IN_PROGRESS);
    }

    public ConnectFourBoard(final ConnectFourBoard board) {
        logger = board.logger;
        dimension = board.dimension;
        final ArrayBoard source = (ArrayBoard) board.cells;
        // Wraps the source's piece and move-order grids in new IntGrid instances and reuses its
        // piece key and move counter.
        cells = new ArrayBoard<>(
                new IntGrid(source.pieces),
                new IntGrid(source.moveOrders),
                source.pieceKey,
                source.moveNumber);
        state = board.state;
        // This is a new list, so moves made on either board do not appear in the other board's
        // history.
        moves = new ArrayList<>(board.moves);
    }
}
