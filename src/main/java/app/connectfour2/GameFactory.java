/*
 * Player factory that builds a new ConfiguredPlayer on each create call, combining the shared
 * config's logger factory, event bus, board, executor and settings with the per-call side, name
 * and callback.
 */
package app.connectfour2;

import com.rensalix.serializable.side.GameSide;

import callbacks.PlayerCallback;
import players.ConfiguredPlayer;
import players.Player;
import players.PlayerFactory;

public final class GameFactory implements PlayerFactory {
    public final ConfiguredPlayer.Config config;

    public GameFactory(ConfiguredPlayer.Config config) {
        this.config = config;
    }

    @Override
    public final Player create(GameSide side, String name, PlayerCallback callback) {
        ConfiguredPlayer.Config current = this.config;
        return new ConfiguredPlayer<>(current.loggerFactory, current.eventBus, current.board, current.executor, current.settings, side, name, callback);
    }
}
