package app.commands;

import navigation.BoardActions;

/** The theme chooser's sound-set button: opens the sound-set chooser (the board screen's timer panel). Every kind does the same. */
public final class SoundSetAction implements Runnable {

    public final BoardActions navigator;
    public final int kind;

    /**
     * kind is stored but run never reads it, so instances differ only by navigator.
     */
    public SoundSetAction(BoardActions navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void run() {
        navigator.showSoundSetChooserPanel();
    }
}
