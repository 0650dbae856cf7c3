package app.menu2;

import app.session.PlayerMode;

public final class StartGameTask implements Runnable
{
    public final int mode;
    public final MainMenu screen;

    public StartGameTask(final MainMenu screen, final int n) {
        super();
        this.mode = n;
        this.screen = screen;
    }

    @Override
	public final void run() {
        // Mode 0 starts a game using the screen's player mode, and any value other than ONE_PLAYER
        // opens the new-game chooser; any other mode opens options.
        switch (this.mode) {
            case 0: {
                final MainMenu obj = this.screen;
                if (obj.playerMode == PlayerMode.ONE_PLAYER) {
                    obj.session.showOnePlayerSettings();
                    return;
                }
                obj.session.showReplayPanel();
                return;
            }
            default: {
                this.screen.session.showSettingsPanel();
            }
        }
    }

}
