package app.menu2;

import app.session.PlayerMode;

public final class StartGameTask implements Runnable
{
    public final int mode;
    public final MainMenu screen;

    public StartGameTask(final MainMenu screen, final int mode) {
        super();
        this.mode = mode;
        this.screen = screen;
    }

    @Override
	public final void run() {
        // Mode 0 starts a game using the screen's player mode, and any value other than ONE_PLAYER
        // opens the new-game chooser; any other mode opens options.
        switch (this.mode) {
            case 0: {
                final MainMenu menu = this.screen;
                if (menu.playerMode == PlayerMode.ONE_PLAYER) {
                    menu.navigator.showOnePlayerSettings();
                    return;
                }
                menu.navigator.showReplayPanel();
                return;
            }
            default: {
                this.screen.navigator.showScoreTablePanel();
            }
        }
    }

}
