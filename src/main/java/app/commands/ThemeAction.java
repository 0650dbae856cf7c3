package app.commands;

import navigation.BoardActions;

/** The theme chooser's piece-set button: opens the piece-set chooser. Every kind does the same. */
public final class ThemeAction implements Runnable {

    public final BoardActions navigator;
    public final int kind;

    /**
     * kind is stored but never read; only navigator matters.
     */
    public ThemeAction(BoardActions navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void run() {
        navigator.showPieceSetPanel();
    }
}
