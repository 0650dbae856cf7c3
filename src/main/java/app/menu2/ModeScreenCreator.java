/*
 * Creates a settings panel for a given navigator and scaled size.
 */
package app.menu2;

import app.config.LayoutConfig;
import navigation.BoardActions;

public interface ModeScreenCreator {

    SettingsPanel create(BoardActions navigator, LayoutConfig scaledSize);
}
