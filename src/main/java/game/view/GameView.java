/*
 * Lists the calls a game makes on its display: showing results, setting up AI players, sizing and
 * clearing the board, enabling controls, switching sides, undo, reset and settings. Only
 * invalidateLayout has a default body.
 */
package game.view;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import game.GameResult;

public interface GameView {
    void showResult(GameResult result, Integer incentiveXp);
    /**
     * The level parameters are boxed Integer, so null is a valid argument.
     */
    void setupAiPlayers(String playerSide, AIDifficulty playerDifficulty, Integer playerAILevel,
                        String opponentSide, AIDifficulty opponentDifficulty, Integer opponentLevel);
    void setBoardSize(boolean reset, int boardSize, int squareSize);
    void clearBoard();
    void setControlsEnabled(boolean player, boolean force);
    void setCurrentSide(GameSide player, boolean animate, boolean save);

    void undo();
    void reset();
    void showSetting(GameSettingsType type, String value);

    /** The view's size changed: its parts are laid out again. Nothing by default. */
    default void invalidateLayout() {
    }
}
