/*
 * Adapts a TurnBasedGame to the BoardGame interface: side, move list, state and dimension queries
 * are delegated to the wrapped board, and legality checks and saved-game replay are built on top
 * of it. tryMove sends every move through isLegal, which rejects moves once the state reports the
 * game over, and passes legal ones to the subclass's makeMove to produce a BoardUpdate. loadGame
 * (when the dimensions match) and startGame both reset the shared board first, so any play already
 * on it is discarded.
 */
package app.board;

import app.updates.BoardUpdate;

import com.google.common.base.Objects;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.TurnBasedGame;

import java.util.List;

import logging.Logger;
import logging.LoggerFactory;

import model.PieceType;

import state.GameState;

// ABSTRACT Board Game
public abstract class BaseBoardGame<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements BoardGame<TYPE, COORD, DIM, MOVE>
{
    public final Logger logger;
    public final LoggerFactory loggerFactory;

    public final TurnBasedGame<TYPE, COORD, DIM, MOVE> board;

    public BaseBoardGame(LoggerFactory loggerFactory, TurnBasedGame<TYPE, COORD, DIM, MOVE> board)
    {
        this.loggerFactory = loggerFactory;
        // Because getClass() returns the runtime type, the logger is keyed on the concrete
        // subclass rather than on BaseBoardGame.
        logger = loggerFactory.getLogger(getClass());
        this.board = board;
    }

    public TurnBasedGame<TYPE, COORD, DIM, MOVE> getBoard()
    {
        return board;
    }

    @Override
    public GameSide getSide()
    {
        return board.currentSide();
    }

    @Override
    public boolean isFinished()
    {
        return board.getState().isOver();
    }

    @Override
    public List<MOVE> getMoves()
    {
        return board.getMoves();
    }

    @Override
    public int getMoveCount()
    {
        // Derived from the move list on every call; no separate counter is kept, so it always
        // agrees with getMoves.
        return getMoves().size();
    }

    @Override
    public BoardUpdate tryMove(MOVE move)
    {
        if (!isLegal(move))
        {
            // A null result means the move was rejected, so callers must check for it before using
            // the update.
            return null;
        }
        else
        {
            return makeMove(move);
        }
    }

    public final boolean isLegal(MOVE move)
    {
        // This check runs before the board is asked, so once the game is over no move counts as
        // legal, even one the board itself would accept.
        if (getStatus().isOver())
        {
            return false;
        }
        return board.isValidMove(move);
    }

    public abstract BoardUpdate makeMove(MOVE move);

    @Override
    public GameState getStatus()
    {
        return board.getState();
    }

    @Override
    public boolean loadGame(TwoPlayerBoardGameSettings settings, DIM dimension, List<MOVE> moves)
    {
        boolean ok = true;
        logger.debug("Loading game with dimension %s num moves %d", dimension.toString(), moves.size());

        // Uses Guava's null-tolerant equality; a saved game from a board with a different
        // dimension is refused without resetting or touching the current board.
        if (!Objects.equal(dimension, getDimension()))
        {
            logger.error("Failed to load game due to dimension mismatch: other: %s vs current: %s", dimension.toString(), getDimension().toString());
            ok = false;
        }
        else
        {
            // Reset first so that the saved moves replay from the opening position.
            board.reset();
            for (int i = 0; i < moves.size(); i++)
            {
                MOVE move = moves.get(i);
                // Replay stops at the first move that is illegal or that comes after the game has
                // ended; later moves are not applied, and ok stays true because it reflects only
                // the dimension check.
                if (!isLegal(move))
                {
                    break;
                }
                // The move is applied to the board directly rather than through makeMove, so
                // replay produces no BoardUpdate.
                board.makeMove(move);
            }
        }

        return ok;
    }

    @Override
    public DIM getDimension()
    {
        return board.getBoardView().getDimension();
    }

    /**
     * Declared final, so subclasses cannot change it; the restart flag is also ignored, and every
     * call resets the board.
     */
    @Override
    public final void startGame(TwoPlayerBoardGameSettings settings, boolean restart)
    {
        // Default is to ignore settings all together.
        board.reset();
    }

    @Override
    public BoardModel toGame()
    {
        return this;
    }
}
