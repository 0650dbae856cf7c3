/*
 * Extends the board model contract with turn play: reading the side to move and the move history,
 * submitting a move, reading the game state, and rebuilding a game from a saved move list for a
 * given dimension.
 */
package app.board;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

import model.PieceType;

import app.updates.BoardUpdate;

import state.GameState;

public interface BoardGame<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> extends BoardModel<TYPE, COORD, DIM>
{

    GameSide getSide();

    List<MOVE> getMoves();

    /**
     * In BaseBoardGame's implementation this returns null when the move is rejected.
     */
    BoardUpdate tryMove(MOVE move);

    GameState getStatus();

    boolean loadGame(TwoPlayerBoardGameSettings settings, DIM dimension, List<MOVE> previousMoves);
}
