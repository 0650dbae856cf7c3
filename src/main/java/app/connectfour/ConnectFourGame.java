/*
 * Narrows the turn-based game contract to Connect Four moves and adds three operations: reading
 * the last move, making a move that returns its result, and finding a column's landing row.
 */
package app.connectfour;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.TurnBasedGame;

import app.match.PlayerSide;

import moves.MoveResult;

public interface ConnectFourGame extends TurnBasedGame<PlayerSide, Cell, Dimension, ConnectFourPieceMove> {
    ConnectFourPieceMove lastMove();

    MoveResult makeMove(ConnectFourPieceMove cfMove);
    int dropRow(int column);
}
