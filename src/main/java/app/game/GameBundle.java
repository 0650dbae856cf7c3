/*
 * Groups a move factory source, the player info, a game event bus and a clock for one board game,
 * and exposes the same player info and bus under more names. The turn state, the game state and
 * the move executor all resolve to the single player info passed in, and the notifier is the same
 * bus. A reader of any of those names therefore sees one shared object rather than a copy.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.events.EventBus;
import app.events.GameEvent;
import model.PieceType;
import javax.inject.Provider;
import controller.MoveFactory;
import time.Clock;

public class GameBundle<TYPE extends PieceType, MOVE extends PieceMove> {

    public final Provider<MoveFactory<MOVE>> moveFactoryProvider;
    public final GamePlayerInfo<TYPE, Cell, Dimension, MOVE> playerInfo;
    public final EventBus<GameEvent> eventBus;
    public final Clock clock;

    /**
     * What the board's key input reads: the turn and the game come from the player info, which
     * also plays the move; the notices go to the bundle's bus.
     */
    public final GamePlayerInfo<TYPE, Cell, Dimension, MOVE> turnState;
    public final GamePlayerInfo<TYPE, Cell, Dimension, MOVE> gameState;
    public final Provider<GamePlayerInfo<TYPE, Cell, Dimension, MOVE>> moveExecutor;
    public final EventBus<GameEvent> notifier;

    public GameBundle(
            Provider<MoveFactory<MOVE>> moveFactoryProvider,
            GamePlayerInfo<TYPE, Cell, Dimension, MOVE> playerInfo,
            EventBus<GameEvent> eventBus,
            Clock clock
    ) {
        this.moveFactoryProvider = moveFactoryProvider;
        this.playerInfo = playerInfo;
        this.eventBus = eventBus;
        this.clock = clock;
        this.turnState = playerInfo;
        this.gameState = playerInfo;
        // Wraps the player info in a provider that returns that same instance on every call
        // instead of building a new one.
        this.moveExecutor = () -> playerInfo;
        this.notifier = eventBus;
    }

}
