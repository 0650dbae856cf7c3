/*
 * Builds a GameController from seven injected providers, resolving each one on every get call, so
 * every call yields a new controller. The controller registers itself in the lifecycle registry
 * when it is constructed, so each get also makes that registration.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

import gameapi.PlayerInfoSource;
import gameclock.GameClock;
import javax.inject.Provider;
import registry.Registry;
import game.view.GameView;

public final class GameControllerProvider<MOVE extends PieceMove> implements Provider {

    public final Provider<MoveHandler<MOVE>> moveHandler;

    public final Provider<StateHolder> state;

    public final Provider<PlayerInfoSource> playerInfo;

    public final Provider<Registry<GameClock>> timers;

    public final Provider<Registry<GameView>> uiHolder;

    public final Provider<AIDifficultyRenderingConfigurator> configurator;

    public final Provider<Registry<Object>> registry;

    /**
     * Only keeps the providers; none of them is called until get runs.
     */
    public GameControllerProvider(Provider<MoveHandler<MOVE>> moveHandler, Provider<StateHolder> state, Provider<PlayerInfoSource> playerInfo, Provider<Registry<GameClock>> timers, Provider<Registry<GameView>> uiHolder, Provider<AIDifficultyRenderingConfigurator> configurator, Provider<Registry<Object>> registry) {
        this.moveHandler = moveHandler;
        this.state = state;
        this.playerInfo = playerInfo;
        this.timers = timers;
        this.uiHolder = uiHolder;
        this.configurator = configurator;
        this.registry = registry;
    }

    @Override
    public Object get() {
        // Argument order must match the GameController constructor; the value from the registry
        // provider becomes the lifecycle registry.
        return new GameController<>(
                moveHandler.get(),
                state.get(),
                playerInfo.get(),
                timers.get(),
                uiHolder.get(),
                configurator.get(),
                registry.get()
        );
    }

}
