package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.rensalix.AndroidLauncher;

/**
 * Receives the answer to the launcher's notification-permission request. Nothing waits on it:
 * notifications are scheduled either way and the system shows them only when granted.
 */
public final class ControllerCallback implements ActivityResultCallback<Boolean> {
    public final AndroidLauncher.LaunchController controller;
    public final int id;

    public ControllerCallback(AndroidLauncher.LaunchController controller, int id) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
