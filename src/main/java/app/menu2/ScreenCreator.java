package app.menu2;

/**
 * Builds a Screen from a game view and a layout configuration.
 */
public interface ScreenCreator {

    Screen create(game.view.GameView piece, app.config.LayoutConfig config);
}
