package tasks;

import com.badlogic.gdx.controllers.Controller;

import app.controller.BoardScreen;

/**
 * Runnable chosen by kind. Kind 12 (the "Controller" notification): the board screen logs the game
 * controller that was connected.
 */
public final class TaskDispatch implements Runnable {
    public final BoardScreen<?, ?, ?, ?> screen;
    public final Controller controller;
    public final int kind;

    public TaskDispatch(final BoardScreen<?, ?, ?, ?> screen, final Controller controller, final int kind) {
        this.screen = screen;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is never read; every instance logs, whatever kind it was built with.
        switch (kind) {
            default:
                // controller must be non-null, or getName throws a NullPointerException.
                screen.logger.info("Game controller connected: %s", controller.getName());
                break;
        }
    }
}
