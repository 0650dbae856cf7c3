package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.board.BoardGame;
import gameapi.PlayerInfoSource;
import model.PieceType;

/**
 * Answers player questions from the board and the current game. Every method except getSide needs
 * a game set in the StateHolder.
 */
public class GamePlayerInfo<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements PlayerInfoSource {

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

    /**
     * Whether the side to move plays on this device.
     */
    public boolean isLocalTurn() {
        return isHuman();
    }

    /**
     * Whether the current game is played over the network.
     */
    public boolean isOnline() {
        return stateHolder.getState().settings.getType() == GameSettingsType.NETWORK;
    }

    public BoardGame<TYPE, COORD, DIM, MOVE> board() {
        return boardGame;
    }

    public GameSide currentSide() {
        return boardGame.getSide();
    }

    /**
     * Plays the move on the game for the side; false when it is not that side's turn or the move
     * is not legal.
     */
    public boolean tryMove(BoardGame<TYPE, COORD, DIM, MOVE> game, GameSide side, MOVE move) {
        return game.getSide() == side && game.tryMove(move) != null;
    }

}
