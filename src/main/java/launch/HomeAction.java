package launch;

import navigation.BoardActions;

/** The more-apps panel's home button: goes to the main panel. Every kind does the same. */
public final class HomeAction implements Runnable {

    public final BoardActions navigator;
    public final int kind;

    public HomeAction(BoardActions navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void run() {
        // run does not read kind, so any value shows the main panel.
        navigator.showMainPanel();
    }
}
