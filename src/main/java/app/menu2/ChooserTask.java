package app.menu2;

import navigation.BoardActions;

/** The theme chooser's board button: opens the board texture chooser. Every kind does the same. */
public final class ChooserTask implements Runnable {

    public final BoardActions navigator;
    public final int kind;

    public ChooserTask(BoardActions navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs showPieceSelect whatever the kind, because kind is stored but never read.
        navigator.showPieceSelect();
    }
}
