package actions;

import java.util.function.Consumer;

import app.game.GameController;
import game.view.GameView;

/**
 * Runs once the game view is there (code 7): shows the clocks and the side to move.
 */
public final class DisplayAction implements Consumer<GameView> {

    public final GameController<?> controller;
    public final int code;

    public DisplayAction(GameController<?> controller, int code) {
        this.controller = controller;
        this.code = code;
    }

    /**
     * The view itself is not read; its arrival is the signal. Clocks are refreshed before the
     * status.
     */
    @Override
    public void accept(GameView view) {
        controller.updateClocks();
        controller.updateStatus();
    }
}
