/*
 * Runnable behind two of MainScreen's buttons, chosen by kind: 0 runs the game action that matches
 * the screen's current mode, and any other kind saves settings.
 */
package app.menu2;

import app.events.SettingsEvent;

public final class MainScreenTask implements Runnable {
    public final int kind;
    public final MainScreen screen;

    public MainScreenTask(MainScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainScreen mainScreen = screen;
                int state = mainScreen.state;
                // Mode 1 runs the main action and mode 2 the alternate one; mode 3 or any other
                // value does nothing.
                if (state == 1) {
                    mainScreen.game.runMainAction();
                } else if (state == 2) {
                    mainScreen.game.runAlternateAction();
                }
                return;
            }
            default: {
                MainScreen mainScreen = screen;
                // The settings event is posted before preferences are flushed.
                mainScreen.eventChannel.post(new SettingsEvent(10));
                mainScreen.preferences.flush();
                return;
            }
        }
    }
}
