package actions;

import navigation.BoardActions;

/** The profile's home button: goes to the main panel. Every kind does the same. */
public final class NavigatorAction implements Runnable {

    public final BoardActions navigator;
    public final int kind;

    /**
     * The navigator is kept, not looked up, so every run uses the same one.
     */
    public NavigatorAction(BoardActions navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void run() {
        navigator.showMainPanel();
    }
}
