package game;

import board.Board;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import history.MoveHistory;

import java.util.List;

import model.PieceType;

import moves.MoveResult;

import state.GameState;

import tiles.TileContainer;

/**
 * The rules of a two-player game played in turns on a board.
 */
public interface TurnBasedGame<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> extends MoveHistory<MOVE>, TileContainer<COORD> {
    GameSide currentSide();

    List<MOVE> getMoves();

    List<MOVE> legalMoves();

    /**
     * Accepts any PieceMove, unlike makeMove, so a move of another game's type can be passed in
     * here.
     */
    boolean isValidMove(PieceMove move);

    /**
     * Plays the move; the caller checks isValidMove first.
     */
    MoveResult makeMove(MOVE move);

    void placePiece(MOVE move);

    boolean undoMove();

    void reset();

    GameState getState();

    /**
     * Narrows the TileContainer view to this game's board type.
     */
    @Override
    Board<TYPE, COORD, DIM> getBoardView();
}
