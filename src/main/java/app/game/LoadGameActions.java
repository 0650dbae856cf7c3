package app.game;

import navigation.BoardActions;

/** The main menu's load action, selected by id; 1 opens the load screen. */
public final class LoadGameActions implements Runnable {

    public final BoardActions navigator;
    public final int id;

    public LoadGameActions(BoardActions navigator, int id) {
        this.navigator = navigator;
        this.id = id;
    }

    @Override
    public void run() {
        // There is only a default branch, so every id, not only 1, opens the load screen.
        switch (id) {
            default:
                navigator.showLoadGame();
                break;
        }
    }
}
