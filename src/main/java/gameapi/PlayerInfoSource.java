package gameapi;

import com.rensalix.serializable.side.GameSide;

/**
 * Answers who is to move in the current game.
 */
public interface PlayerInfoSource {

    /**
     * The side to move now; the other getters describe that side's player.
     */
    GameSide getSide();

    String getPlayerName();

    boolean isHuman();

    String getGameId();
}
