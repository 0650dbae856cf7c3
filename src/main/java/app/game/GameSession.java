package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.board.BoardGame;
import gameclock.GameClock;
import gametypes.GameType;
import registry.Registry;

/**
 * Holds the parts of one running game. Its fields are fixed and set only in the constructor.
 */
public class GameSession<TYPE extends GameType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final StateHolder stateHolder;
    public final BoardGame<TYPE, COORD, DIM, MOVE> boardGame;
    public final GamePlayerInfo<TYPE, COORD, DIM, MOVE> playerInfo;
    public final Registry<GameClock> clockRegistry;
    public final GameTurnHandler<MOVE> turnHandler;
    public final MoveSubmitter<TYPE, COORD, DIM, MOVE> moveSubmitter;
    public final MoveSource<MOVE> moveSource;

    public GameSession(
            StateHolder stateHolder,
            GamePlayerInfo<TYPE, COORD, DIM, MOVE> playerInfo,
            Registry<GameClock> clockRegistry,
            BoardGame<TYPE, COORD, DIM, MOVE> boardGame,
            GameTurnHandler<MOVE> turnHandler, MoveSubmitter<TYPE, COORD, DIM, MOVE> moveSubmitter,
            MoveSource<MOVE> moveSource
    ) {
        this.stateHolder = stateHolder;
        this.boardGame = boardGame;
        this.playerInfo = playerInfo;
        this.clockRegistry = clockRegistry;
        this.turnHandler = turnHandler;
        this.moveSubmitter = moveSubmitter;
        this.moveSource = moveSource;
    }

}
