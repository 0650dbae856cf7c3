package app.events;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import game.GameResult;

/**
 * Event for end of game
 */
public final class FinishGameEvent extends BaseGameEvent {

    /**
     * The result of the finished game
     */
    public final GameResult result;

    /**
     * The settings the game was played with
     */
    public final TwoPlayerBoardGameSettings settings;

    public FinishGameEvent(final GameResult result, final TwoPlayerBoardGameSettings settings) {
        this.result = result;
        this.settings = settings;
    }

    @Override
    public EventType getType() {
        return EventType.FINISH_GAME;
    }
}
