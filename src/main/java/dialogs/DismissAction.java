package dialogs;

/** The action of a dialog's dismiss option selected by id; 7 (the wallet's "Maybe later") only closes it. */
public final class DismissAction implements Runnable {

    public final Object owner;
    public final int id;

    public DismissAction(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    /**
     * Empty for every id: owner and id are kept but are not used when run.
     */
    @Override
    public void run() {
        // The dialog closes itself; nothing else is done.
    }
}
