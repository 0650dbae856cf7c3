/*
 * Runs one menu action chosen by mode: 1 runs the options action if one is set, 0 shows the main
 * panel, and any other value asks the purchase manager to restore purchases, dropping anything it
 * throws.
 */
package app.menu2;

public final class RestoreCallbackTask implements Runnable
{
    public final int mode;
    public final MainMenu screen;

    public RestoreCallbackTask(final MainMenu screen, final int mode) {
        super();
        this.mode = mode;
        this.screen = screen;
    }

    @Override
	public final void run() {
        switch (this.mode) {
            case 1: {
                final var runnable = this.screen.options.action;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                // With no options action, mode 1 does nothing.
                break;
            }
            case 0: {
                this.screen.navigator.showMainPanel();
                return;
            }
            default: {
                final MainMenu menu = this.screen;
                try {
                    menu.purchaseManager.purchaseRestore();
                }
                catch (final Throwable t) {
                    t.getMessage();
                }
            }
        }
    }

}
