package callbacks;

import controller.GameController;
import text.Strings;

/**
 * Runs once a submitted move is rendered: the turn it was made in is reset, unless another turn
 * has begun meanwhile
 */
public final class MoveCallback implements Runnable {

    public final GameController<?, ?> controller;

    public final String turnId;

    /**
     * The dispatch code of the callback
     */
    public final int code;

    public MoveCallback(final GameController<?, ?> controller, final String turnId, final int code) {
        this.controller = controller;
        this.turnId = turnId;
        this.code = code;
    }

    @Override
    public void run() {
        // A render finishing after a new turn began must not reset that newer turn; the id check
        // prevents it.
        if (Strings.matches(this.turnId, this.controller.turnState.getTurnId())) {
            this.controller.resetTurn();
        }
    }
}
