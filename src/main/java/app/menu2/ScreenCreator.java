package app.menu2;

/**
 * Builds a Screen from the board screen's actions and a layout configuration.
 */
public interface ScreenCreator {

    Screen create(navigation.BoardActions navigator, app.config.LayoutConfig config);
}
