package app.connectfour3;

import app.board.BaseBoardGame;
import app.board.BoardGame;
import app.board.Game;
import app.connectfour.ConnectFourBoard;
import app.connectfour.ConnectFourGame;
import app.geometry.CellIndexes;
import app.grid.ArrayGrid;
import app.grid.Grid;
import app.indexing.CellIndexMap;
import app.logging.LoggerFactory;
import app.match.PlacedPiece;
import app.match.PlayerSide;
import app.outcome.MoveOutcome;
import app.pieces.Piece;
import app.rules.Rules;
import app.util.Pair;

import c7.p_2;
import c7.v;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Adapts the Connect Four rules to the board game interface. Each move becomes a placed piece plus
 * the indexes of the cells it captured.
 */
public class ConnectFourMoveFactory extends BaseBoardGame {

    public final ConnectFourGame rules;

    public ConnectFourMoveFactory(LoggerFactory loggerFactory, ConnectFourGame rules) {
        super(loggerFactory, rules);
        this.rules = rules;
    }

    @Override
    public Rules getRules() {
        return rules;
    }

    @Override
    public MoveOutcome makeMove(PieceMove move) {
        ConnectFourPieceMove connectFourMove = (ConnectFourPieceMove) move;
        // The pair holds the landing cell first and the list of captured cells second.
        Pair moveResult = rules.makeMove(connectFourMove);
        Grid<PlayerSide, Cell, Dimension> boardPeek = rules.getGrid();
        Cell landingPosition = (Cell) moveResult.first;
        ArrayGrid arrayGrid = (ArrayGrid) boardPeek;
        // The grid is read after the move, so the landing cell already holds the side that moved.
        PlayerSide side = (PlayerSide) arrayGrid.get(landingPosition);
        CellIndexMap indexMap = arrayGrid.indexMap;
        int index = indexMap.values[CellIndexes.indexOf(landingPosition, indexMap.dimension)];
        Piece<PlayerSide> piece = new Piece<>(landingPosition, side, index);
        List capturedPoints = (List) moveResult.second;
        // Collects the index of every captured cell into an immutable list.
        Object[] indices = new Object[4];
        int count = 0;
        for (Cell cell : (List<Cell>) capturedPoints) {
            CellIndexMap cellIndexMap = arrayGrid.indexMap;
            Integer cellIndex = cellIndexMap.values[CellIndexes.indexOf(cell, cellIndexMap.dimension)];
            // A captured cell with no entry in the index map stops the move with an exception
            // instead of storing a null index.
            Objects.requireNonNull(cellIndex);
            int newCount = count + 1;
            // The buffer starts with four slots and grows only when a fifth captured cell arrives.
            if (indices.length < newCount) {
                indices = Arrays.copyOf(indices, p_2.a_2.a(indices.length, newCount));
            }
            indices[count] = cellIndex;
            count = newCount;
        }
        v<Integer> capturedIndices = v.q(indices, count);
        return new PlacedPiece(piece, capturedIndices);
    }

    @Override
    public Game copy() {
        // The cast requires the rules to be a ConnectFourBoard. The copy wraps a new board built
        // from the current one.
        return new ConnectFourMoveFactory(loggerFactory, new ConnectFourBoard((ConnectFourBoard) rules));
    }

    /**
     * Same as copy, but typed as an engine over Connect Four moves.
     */
    public BoardGame<PlayerSide, Cell, Dimension, ConnectFourPieceMove> copyAsEngine() {
        return new ConnectFourMoveFactory(loggerFactory, new ConnectFourBoard((ConnectFourBoard) rules));
    }
}
