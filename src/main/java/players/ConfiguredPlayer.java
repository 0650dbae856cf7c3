/*
 * Holds what the player of one side takes: providers for the logger factory, event bus, board,
 * executor and settings, plus the side it plays, its name and its callback. The nested Config
 * carries the same five providers without the per-player values.
 */
package players;

import callbacks.PlayerCallback;
import com.rensalix.serializable.side.GameSide;
import javax.inject.Provider;

/**
 * A player of one side, made from the shared config.
 */
public class ConfiguredPlayer<MOVE> implements Player {
    public final Provider loggerFactory;
    public final Provider eventBus;
    public final Provider board;
    public final Provider executor;
    public final Provider settings;
    public final GameSide side;
    public final String name;
    public final PlayerCallback callback;

    /**
     * The five provider arguments come in the same order as in Config's constructor. Side, name
     * and callback are the per-player values.
     */
    public ConfiguredPlayer(Provider loggerFactory, Provider eventBus, Provider board, Provider executor,
            Provider settings, GameSide side, String name, PlayerCallback callback) {
        this.loggerFactory = loggerFactory;
        this.eventBus = eventBus;
        this.board = board;
        this.executor = executor;
        this.settings = settings;
        this.side = side;
        this.name = name;
        this.callback = callback;
    }

    /**
     * What every player of a game shares: logger, bus, board, executor and settings.
     */
    public static final class Config {
        public final Provider loggerFactory;
        public final Provider eventBus;
        public final Provider board;
        public final Provider executor;
        public final Provider settings;

        public Config(Provider loggerFactory, Provider eventBus, Provider board, Provider executor, Provider settings) {
            this.loggerFactory = loggerFactory;
            this.eventBus = eventBus;
            this.board = board;
            this.executor = executor;
            this.settings = settings;
        }
    }
}
