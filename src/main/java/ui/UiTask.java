package ui;

import android.content.Intent;

import app.connectfour2.ActivityShareLauncher;

/**
 * Work posted to the activity's UI thread, selected by kind. Kind 1 opens the share sheet of the
 * share launcher's activity for the text and then runs the callback.
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final Runnable callback;
    public final int kind;

    public UiTask(Object target, Object argument, Runnable callback, int kind) {
        this.target = target;
        this.argument = argument;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind, 1 included, opens the share sheet; target must be an ActivityShareLauncher
        // and argument a String, or a cast throws.
        switch (kind) {
            case 1:
            default: {
                ActivityShareLauncher shareLauncher = (ActivityShareLauncher) target;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, (String) argument);
                // startActivity returns at once, so the callback runs when the chooser opens, not
                // after anything is shared.
                shareLauncher.activity.startActivity(Intent.createChooser(intent, null));
                if (callback != null) {
                    callback.run();
                }
                break;
            }
        }
    }
}
