/*
 * Builds a GameSession from seven typed providers, calling each once per get in the order the
 * GameSession constructor takes them. Every call yields a new session with its own progress,
 * record reference, undo listeners and no-op engine. Hooks set on one session therefore do not
 * carry over to another.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.board.BoardGame;
import gameclock.GameClock;
import model.PieceType;
import javax.inject.Provider;
import moves.MoveSubmitter;
import registry.Registry;

public final class GameSessionProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Provider {

    public final Provider<StateHolder> stateHolder;

    public final Provider<GamePlayerInfo<TYPE, COORD, DIM, MOVE>> playerInfo;

    public final Provider<Registry<GameClock>> clockRegistry;

    public final Provider<BoardGame<TYPE, COORD, DIM, MOVE>> boardGame;

    public final Provider<GameTurnHandler<MOVE>> turnHandler;

    public final Provider<MoveSubmitter<MOVE>> moveSubmitter;

    public final Provider<MoveSource<MOVE>> moveSource;

    /**
     * Keeps the providers only; nothing is built until get runs.
     */
    public GameSessionProvider(Provider<StateHolder> stateHolder, Provider<GamePlayerInfo<TYPE, COORD, DIM, MOVE>> playerInfo, Provider<Registry<GameClock>> clockRegistry, Provider<BoardGame<TYPE, COORD, DIM, MOVE>> boardGame, Provider<GameTurnHandler<MOVE>> turnHandler, Provider<MoveSubmitter<MOVE>> moveSubmitter, Provider<MoveSource<MOVE>> moveSource) {
        this.stateHolder = stateHolder;
        this.playerInfo = playerInfo;
        this.clockRegistry = clockRegistry;
        this.boardGame = boardGame;
        this.turnHandler = turnHandler;
        this.moveSubmitter = moveSubmitter;
        this.moveSource = moveSource;
    }

    /**
     * Returns Object because the raw Provider type is used, so callers cast the result.
     */
    @Override
    public Object get() {
        // Order matters: the player info and the clock registry come before the board game, unlike
        // the field order inside GameSession.
        return new GameSession<>(
                stateHolder.get(),
                playerInfo.get(),
                clockRegistry.get(),
                boardGame.get(),
                turnHandler.get(),
                moveSubmitter.get(),
                moveSource.get()
        );
    }

}
