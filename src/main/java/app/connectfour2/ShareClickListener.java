/*
 * Dialog click handler that shares the subject and text as plain text through the Android chooser,
 * started from the launcher's activity.
 */
package app.connectfour2;

import android.content.DialogInterface;
import android.content.Intent;

import app.tasks.ActionRunner;

public final class ShareClickListener implements DialogInterface.OnClickListener {

    public final ActivityShareLauncher launcher;

    public final String subject;

    public final String text;

    public final Runnable onShared;

    public ShareClickListener(ActivityShareLauncher launcher, String subject, String text, Runnable onShared) {
        this.launcher = launcher;
        this.subject = subject;
        this.text = text;
        this.onShared = onShared;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // An ActionRunner for the launcher is queued on the launcher's executor before the intent
        // is built, so it is dispatched even when starting the chooser fails.
        launcher.executor.execute(new ActionRunner(launcher, 2));
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", text);
            launcher.activity.startActivity(Intent.createChooser(intent, "Share"));
            // onShared runs only after startActivity returns without throwing; a RuntimeException
            // from any intent step skips it and is caught below.
            if (onShared != null) {
                onShared.run();
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
