package app.actions;

import purchase.PurchaseFlow;

/** The main menu's ad-free button, selected by id; 1 starts the remove-ads purchase (restore, then buy). */
public final class SourceTask implements Runnable {

    public final PurchaseFlow flow;
    public final int id;

    public SourceTask(PurchaseFlow flow, int id) {
        this.flow = flow;
        this.id = id;
    }

    @Override
    public void run() {
        // Every id reaches default, so each one starts the same purchase flow.
        switch (id) {
            default:
                flow.start();
                break;
        }
    }
}
