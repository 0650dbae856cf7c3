package app.menu2;

import nav.ScreenNavigator;

// Runs the navigator action selected by index.
public final class SceneTask implements Runnable {

    public final ScreenNavigator screen;
    public final int index;

    public SceneTask(ScreenNavigator screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Any index outside 1..7, including 0 and negatives, shows home. Several indices share a
        // target, so 3 and the default both go home, and 1, 4 and 7 all go back.
        switch (index) {
            default: screen.showHome(); break;
            case 1: screen.goBack(); break;
            case 2: screen.showOptions(); break;
            case 3: screen.showHome(); break;
            case 4: screen.goBack(); break;
            case 5: screen.showShop(); break;
            case 6: screen.showScores();  break;
            case 7: screen.goBack(); break;
        }
    }
}
