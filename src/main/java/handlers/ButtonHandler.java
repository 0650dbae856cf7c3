package handlers;

/**
 * Runs after each click of a chooser's item button, selected by kind; 11 refreshes the chooser's
 * balance and button texts (the refresh the chooser hands in).
 */
public final class ButtonHandler implements Runnable {

    public final Runnable refresh;
    public final Object button;
    public final int kind;

    public ButtonHandler(Runnable refresh, Object button, int kind) {
        this.refresh = refresh;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind, 11 included, takes the default branch and runs the refresh, whatever the
        // button.
        switch (kind) {
            default:
                refresh.run();
                break;
        }
    }
}
