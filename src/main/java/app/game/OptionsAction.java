package app.game;

import navigation.BoardActions;

/** The main menu's options entry, selected by id; 2 opens the options (the theme chooser). */
public final class OptionsAction implements Runnable {

    public final BoardActions navigator;
    public final int id;

    public OptionsAction(BoardActions navigator, int id) {
        this.navigator = navigator;
        this.id = id;
    }

    @Override
    public void run() {
        // There is only a default branch, so every id, not only 2, opens the theme list.
        switch (id) {
            default:
                navigator.showThemeList();
                break;
        }
    }
}
