package players;

import callbacks.PlayerCallback;
import com.rensalix.serializable.side.GameSide;

/**
 * Makes the player of one side.
 */
public interface PlayerFactory {
    /**
     * Makes a player for side that carries the given name and callback.
     */
    Player create(GameSide side, String name, PlayerCallback callback);
}
