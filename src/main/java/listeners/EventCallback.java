package listeners;

import app.menu2.ItemChooser;

/** Runs on an event the owner subscribed to, selected by kind; 13 refreshes a chooser's balance and button texts. */
public final class EventCallback implements Runnable {

    public final Object owner;
    public final int kind;

    public EventCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind takes the default branch, so owner must be an ItemChooser whatever the kind.
        switch (kind) {
            default:
                ((ItemChooser) owner).refreshText();
                break;
        }
    }
}
