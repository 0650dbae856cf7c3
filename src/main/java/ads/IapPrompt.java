package ads;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/**
 * The in-app purchase prompt shown in place of a fullscreen ad. The options are the title, the
 * message, the accept label and the decline label; accepting runs the given action.
 */
public final class IapPrompt {
    public final Activity activity;

    public IapPrompt(Activity activity) {
        this.activity = activity;
    }

    /**
     * options needs at least four entries; fewer throws before any dialog is shown.
     */
    public void show(List<String> options, Runnable onAccept) {
        new AlertDialog.Builder(activity)
                .setTitle(options.get(0))
                .setMessage(options.get(1))
                .setPositiveButton(options.get(2), (dialog, which) -> onAccept.run())
                .setNegativeButton(options.get(3), null)
                .show();
    }

    /** Whether the prompt may appear at all. */
    public static final class Settings {
        public final boolean enabled;

        public Settings(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
