package app.menu2;

import app.config.LayoutConfig;
import navigation.BoardActions;

/**
 * Builds a modal screen for the given navigator and scaled size.
 */
public interface GameScreenCreator {

    ModalScreen create(BoardActions screen, LayoutConfig scaledSize);
}
