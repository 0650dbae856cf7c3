package app.menu2;

import geom.Size;
import nav.ScreenNavigator;

/**
 * Builds a settings panel for the given navigator and scaled size.
 */
public interface ModeScreenCreator {

    SettingsPanel create(ScreenNavigator screen, Size scaledSize);
}
