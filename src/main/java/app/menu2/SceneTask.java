package app.menu2;

import navigation.BoardActions;

// Runs the navigator action selected by index.
public final class SceneTask implements Runnable {

    public final BoardActions screen;
    public final int index;

    public SceneTask(BoardActions screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Any index outside 1..16 but 8, including 0 and negatives, shows home. Several indices share a
        // target, so 3, 8 and the default all go home, and 1, 4 and 7 all go back.
        switch (index) {
            default: screen.showMainPanel(); break;
            case 1: screen.navigateBack(); break;
            case 2: screen.showMenu(); break;
            case 3: screen.showMainPanel(); break;
            case 4: screen.navigateBack(); break;
            case 5: screen.showOnePlayerSettings(); break;
            case 6: screen.playOnline();  break;
            case 7: screen.navigateBack(); break;
            case 9: screen.showTwoPlayerSettings(); break;
            case 10: screen.showReplayFieldPanel(); break;
            case 11: screen.showInvitations(); break;
            case 12: screen.showAllLeaderboards(); break;
            case 13: screen.showSaveGame(); break;
            case 14: screen.showLoadGame(); break;
            case 15: screen.showTutorial(); break;
            case 16: screen.showMoreApps(); break;
        }
    }
}
