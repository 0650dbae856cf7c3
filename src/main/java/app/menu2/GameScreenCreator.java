package app.menu2;

import geom.Size;
import nav.ScreenNavigator;

/**
 * Builds a modal screen for the given navigator and scaled size.
 */
public interface GameScreenCreator {

    ModalScreen create(ScreenNavigator screen, Size scaledSize);
}
