package app.menu2;

import navigation.BoardActions;

// Runs the navigator action selected by index.
public final class SceneTask implements Runnable {

    public final BoardActions navigator;
    public final int index;

    public SceneTask(BoardActions navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }

    @Override
    public final void run() {
        // Any index outside 1..16 but 8, including 0 and negatives, shows home. Several indices share a
        // target, so 3, 8 and the default all go home, and 1, 4 and 7 all go back.
        switch (index) {
            default: navigator.showMainPanel(); break;
            case 1: navigator.navigateBack(); break;
            case 2: navigator.showMenu(); break;
            case 3: navigator.showMainPanel(); break;
            case 4: navigator.navigateBack(); break;
            case 5: navigator.showOnePlayerSettings(); break;
            case 6: navigator.playOnline();  break;
            case 7: navigator.navigateBack(); break;
            case 9: navigator.showTwoPlayerSettings(); break;
            case 10: navigator.showEditorPanel(); break;
            case 11: navigator.showInvitations(); break;
            case 12: navigator.showAllLeaderboards(); break;
            case 13: navigator.showSaveGame(); break;
            case 14: navigator.showLoadGame(); break;
            case 15: navigator.showTutorial(); break;
            case 16: navigator.showMoreApps(); break;
        }
    }
}
