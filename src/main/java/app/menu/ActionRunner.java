/*
 * Adapts an Action to Runnable, so run calls execute on the wrapped action whatever the stored
 * mode value is.
 */
package app.menu;

public final class ActionRunner implements Runnable {
    public final Action action;
    public final int mode;

    public ActionRunner(final Action action, final int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (mode) {
            default: action.execute();
        }
    }
}
