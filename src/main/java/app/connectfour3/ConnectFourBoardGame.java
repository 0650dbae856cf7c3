/*
 * Adapts a Connect Four rules object to the shared board-game base: makeMove applies a move
 * through the rules, then reads the resulting board view to report the placed piece and the
 * move-order numbers of the winning line as a PlacedPiece update. The rules object also serves as
 * the board returned by getBoard, and copies wrap a new ConnectFourBoard built from it.
 */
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

import java.util.Objects;

import logging.LoggerFactory;

import moves.MoveResult;

public class ConnectFourBoardGame extends BaseBoardGame {

    /**
     * Held with its concrete type so the rule calls below need no cast; the same object is also
     * handed to the base class.
     */
    public final ConnectFourGame rules;

    public ConnectFourBoardGame(LoggerFactory loggerFactory, ConnectFourGame rules) {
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
        ArrayBoard<PlayerSide> board = (ArrayBoard<PlayerSide>) rules.getBoardView();
        PlayerSide side = board.pieceAt(landingPosition);
        // Move-order number of the landing cell, read from the flat array at the cell's index
        // under that array's own dimension.
        int index = board.moveOrders.values[CellIndex.of(landingPosition, board.moveOrders.dimension)];
        Piece<PlayerSide, Cell> piece = new Piece<>(landingPosition, side, index);
        // Collects the index of every captured cell into an immutable list.
        ImmutableList.Builder<Integer> indices = ImmutableList.builder();
        for (Cell cell : moveResult.winningLine) {
            Integer cellIndex = board.moveOrders.values[CellIndex.of(cell, board.moveOrders.dimension)];
            // Fails with NullPointerException if the lookup yields null; an empty winning line
            // yields an empty list.
            Objects.requireNonNull(cellIndex);
            indices.add(cellIndex);
        }
        return new PlacedPiece(piece, indices.build());
    }

    /**
     * Casts rules to ConnectFourBoard, so any other ConnectFourGame implementation throws
     * ClassCastException here; copyAsEngine builds the same object and differs only in its
     * declared return type.
     */
    public ConnectFourBoardGame copy() {
        return new ConnectFourBoardGame(loggerFactory, new ConnectFourBoard((ConnectFourBoard) rules));
    }

    public BoardGame<PlayerSide, Cell, Dimension, ConnectFourPieceMove> copyAsEngine() {
        return new ConnectFourBoardGame(loggerFactory, new ConnectFourBoard((ConnectFourBoard) rules));
    }
}
