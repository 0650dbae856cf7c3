package gameapi;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Gives the settings of the current game.
 */
public interface GameSettingsSource {

    TwoPlayerBoardGameSettings getSettings();
}
