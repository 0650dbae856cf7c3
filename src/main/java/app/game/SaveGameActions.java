package app.game;

import navigation.BoardActions;

/** The main menu's save and exit actions, selected by id; 1 opens the save screen, 2 quits the game. */
public final class SaveGameActions implements Runnable {

    public final BoardActions navigator;
    public final int id;

    public SaveGameActions(BoardActions navigator, int id) {
        this.navigator = navigator;
        this.id = id;
    }

    @Override
    public void run() {
        // Only id 2 exits the app through libGDX; every other id, negative included, opens the
        // save screen.
        switch (id) {
            case 2:
                com.badlogic.gdx.Gdx.app.exit();
                break;
            default:
                navigator.showSaveGame();
                break;
        }
    }
}
