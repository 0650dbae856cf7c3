package callbacks;

import app.game.GameController;

/**
 * The controller's lifecycle action (code 6): refreshes the display when it runs.
 */
public final class ControllerAction implements Runnable {

    public final GameController<?> controller;
    public final int code;

    public ControllerAction(GameController<?> controller, int code) {
        this.controller = controller;
        this.code = code;
    }

    /**
     * Every run schedules a display refresh; no state here changes between runs.
     */
    @Override
    public void run() {
        controller.scheduleDisplay();
    }
}
