package panels;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The board screen's one- and two-player setup panels (app.menu2.SettingsPanel)
 */
public interface SetupPanel extends Panel {

    /**
     * One- and two-player setup panels both take settings of this single type.
     */
    void applySettings(TwoPlayerBoardGameSettings settings);
}
