package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.board.BoardGame;
import gameapi.PlayerInfoSource;
import gametypes.GameType;

/**
 * Answers player questions from the board and the current game. Every method except getSide needs
 * a game set in the StateHolder.
 */
public class GamePlayerInfo<TYPE extends GameType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements PlayerInfoSource {

    public final StateHolder stateHolder;

    public final BoardGame<TYPE, COORD, DIM, MOVE> boardGame;

    public GamePlayerInfo(StateHolder stateHolder, BoardGame<TYPE, COORD, DIM, MOVE> boardGame) {
        this.stateHolder = stateHolder;
        this.boardGame = boardGame;
    }

    @Override
    public GameSide getSide() {
        return boardGame.getSide();
    }

    @Override
    public String getPlayerName() {
        // The player name comes from gameId. That field is null unless something sets it.
        return stateHolder.getState().gameId;
    }

    @Override
    public boolean isHuman() {
        // Whether the side to move is human depends on the settings for the board's current side.
        return stateHolder.getState().settings.isHuman(getSide());
    }

    @Override
    public String getGameId() {
        return stateHolder.getState().id;
    }

}
