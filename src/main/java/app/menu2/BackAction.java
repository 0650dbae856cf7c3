package app.menu2;

import navigation.BoardActions;

/** The more-apps panel's back button: goes back. Every kind does the same. */
public final class BackAction implements Runnable {

    public final BoardActions navigator;
    public final int kind;

    /**
     * Both values are stored unchecked, so a null navigator only fails once run is called.
     */
    public BackAction(BoardActions navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void run() {
        navigator.navigateBack();
    }
}
