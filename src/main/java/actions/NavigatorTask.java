package actions;

import navigation.BoardActions;

/** The profile's leaderboards button: opens the leaderboards. Every kind does the same. */
public final class NavigatorTask implements Runnable {

    public final BoardActions navigator;
    public final int kind;

    /**
     * The navigator is kept, not looked up, so every run uses the same one.
     */
    public NavigatorTask(BoardActions navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void run() {
        navigator.showAllLeaderboards();
    }
}
