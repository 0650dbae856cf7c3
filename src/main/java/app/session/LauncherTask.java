/*
 * Posts one of two follow-up steps to the UI thread: action 0 posts TaskRunner action 1, and any
 * other action posts the ad start-up step, AdsTask action 1.
 */
package app.session;

import com.rensalix.AndroidLauncher;

import app.tasks.TaskRunner;

public final class LauncherTask implements Runnable {

    public final int action;
    public final AndroidLauncher.LaunchController controller;

    public LauncherTask(AndroidLauncher.LaunchController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // A RuntimeException while posting is swallowed, so this runnable does not fail
                // its caller.
                try {
                    controller.activity.runOnUiThread(new TaskRunner(controller, 1));
                } catch (RuntimeException e) {
                    e.getMessage();
                }
                return;
            }
            default: {
                controller.activity.runOnUiThread(new AdsTask(controller, 1));
                return;
            }
        }
    }
}
