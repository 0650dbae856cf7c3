package app.game;

import navigation.BoardActions;

/** The main menu's profile and update actions, selected by id; 1 opens the profile (score panel), 2 the store's app list for the update. */
public final class UpdateActions implements Runnable {

    public final BoardActions navigator;
    public final int id;

    public UpdateActions(BoardActions navigator, int id) {
        this.navigator = navigator;
        this.id = id;
    }

    @Override
    public void run() {
        // Only id 1 opens the score panel; every other id, including 2, shows the store's app
        // list.
        switch (id) {
            case 1:
                navigator.showScorePanel();
                break;
            default:
                navigator.showMoreApps();
                break;
        }
    }
}
