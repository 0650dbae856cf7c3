package game;

import app.game.GameState;
import online.OnlineMatch;

/**
 * The game being played and, for an online game, its match.
 */
public class MatchState {

    /** The current game, null until the first game starts */
    public GameState currentGame;
    /** The online match of the current game, null for a local game */
    public OnlineMatch match;

    /**
     * Started once currentGame is set; a local game is started while match stays null.
     */
    public boolean isStarted() {
        return currentGame != null;
    }

    public GameState getCurrent() {
        return currentGame;
    }

    /**
     * Null for a local game, since match is null there.
     */
    public String getMatchId() {
        return match == null ? null : match.id;
    }
}
