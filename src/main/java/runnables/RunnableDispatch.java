package runnables;

import clock.GameTimer;

/**
 * Runnable chosen by kind. Kind 3 is the undo offer's "Maybe later": the undo stays refused and the
 * dialog closes by itself. Kind 10 is the game timer's one-second tick.
 */
public final class RunnableDispatch implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableDispatch(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 3 does nothing here: the undo stays refused and the dialog closes by itself.
            case 3:
                break;
            // Any other kind casts target to GameTimer; any other target type throws a
            // ClassCastException.
            default:
                ((GameTimer) target).tick();
                break;
        }
    }
}
