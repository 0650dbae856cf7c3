package app.session;

import com.rensalix.AndroidLauncher;

/**
 * Action 0 posts the fullscreen-ad step to the UI thread; any other action runs
 * controller.showInstallPromotion in place.
 */
public final class LauncherAction implements Runnable {

    public final int action;
    public final AndroidLauncher.LaunchController controller;

    public LauncherAction(AndroidLauncher.LaunchController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                controller.activity.runOnUiThread(new AdsTask(controller, 0));
                return;
            }
            default: {
                // A RuntimeException from showInstallPromotion is swallowed, so a failed promotion
                // never stops the caller.
                try {
                    controller.showInstallPromotion();
                } catch (RuntimeException e) {
                    e.getMessage();
                }
                return;
            }
        }
    }
}
