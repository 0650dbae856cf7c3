package app.menu2;

import app.config.LayoutConfig;
import navigation.BoardActions;

/**
 * Builds a modal navigator for the given navigator and scaled size.
 */
public interface GameScreenCreator {

    ModalScreen create(BoardActions navigator, LayoutConfig scaledSize);
}
