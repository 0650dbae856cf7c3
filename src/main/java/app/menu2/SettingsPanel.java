package app.menu2;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Game-specific panels.
 */
public abstract class SettingsPanel extends Screen implements panels.SetupPanel {

 /**
  * Apply the settings in the menu.
  */
  public abstract void applySettings(TwoPlayerBoardGameSettings settings);

}
