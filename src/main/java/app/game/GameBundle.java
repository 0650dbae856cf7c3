package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import events.EventBus;
import events.GameEvent;
import gametypes.GameType;
import inject.Provider;
import moves.MoveFactory;
import timing.TimeProvider;

/**
 * Groups what a game type needs to make moves, show player info, post events and read the time.
 * The player info is fixed to Cell and Dimension coordinates.
 */
public class GameBundle<TYPE extends GameType, MOVE extends PieceMove> {

    /**
     * A provider is stored, not a factory, so each get() call decides what instance is handed out.
     */
    public final Provider<MoveFactory<MOVE>> gameStateProvider;
    public final GamePlayerInfo<TYPE, Cell, Dimension, MOVE> sessionFactory;
    public final EventBus<GameEvent> gameStateSupplier;
    public final TimeProvider timeProvider;

    public GameBundle(
            Provider<MoveFactory<MOVE>> gameStateProvider,
            GamePlayerInfo<TYPE, Cell, Dimension, MOVE> sessionFactory,
            EventBus<GameEvent> gameStateSupplier,
            TimeProvider timeProvider
    ) {
        this.gameStateProvider = gameStateProvider;
        this.sessionFactory = sessionFactory;
        this.gameStateSupplier = gameStateSupplier;
        this.timeProvider = timeProvider;
    }

}
