package app.connectfour3;

import app.board.BaseBoardGame;
import app.board.BoardGame;
import app.connectfour.ConnectFourBoard;
import app.connectfour.ConnectFourGame;
import app.match.PlacedPiece;
import app.match.PlayerSide;
import app.model.Piece;
import app.updates.BoardUpdate;

import board.ArrayBoard;

import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import geometry.CellIndex;

import java.util.List;
import java.util.Objects;

import logging.LoggerFactory;

import moves.MoveResult;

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
    public ConnectFourGame getBoard() {
        return rules;
    }

    @Override
    public BoardUpdate makeMove(PieceMove move) {
        ConnectFourPieceMove connectFourMove = (ConnectFourPieceMove) move;
        // The result holds the landing cell and the cells of the completed lines.
        MoveResult moveResult = rules.makeMove(connectFourMove);
        Cell landingPosition = moveResult.cell;
        ArrayBoard<PlayerSide> arrayGrid = (ArrayBoard<PlayerSide>) rules.getBoardView();
        // The grid is read after the move, so the landing cell already holds the side that moved.
        PlayerSide side = arrayGrid.pieceAt(landingPosition);
        int index = arrayGrid.moveOrders.values[CellIndex.of(landingPosition, arrayGrid.moveOrders.dimension)];
        Piece<PlayerSide, Cell> piece = new Piece<>(landingPosition, side, index);
        // Collects the index of every captured cell into an immutable list.
        ImmutableList.Builder<Integer> indices = ImmutableList.builder();
        for (Cell cell : moveResult.winningLine) {
            Integer cellIndex = arrayGrid.moveOrders.values[CellIndex.of(cell, arrayGrid.moveOrders.dimension)];
            // A captured cell with no entry in the index map stops the move with an exception
            // instead of storing a null index.
            Objects.requireNonNull(cellIndex);
            indices.add(cellIndex);
        }
        List<Integer> capturedIndices = indices.build();
        return new PlacedPiece(piece, capturedIndices);
    }

    public ConnectFourMoveFactory copy() {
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
