/*
 * Implements Notifier by handing each request to NotificationScheduler on the UI thread. schedule
 * only posts the work and swallows a RuntimeException from posting. buildNotification runs later,
 * inside NotificationScheduler.run, and builds a notification whose tap reopens AndroidLauncher.
 */
package app.session;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.rensalix.AndroidLauncher;

import compat.NotificationBuilder;

import notifications.Notifier;

public class NotificationSender implements Notifier {

    /** The challenge reminder that the launcher sets when the player leaves: shown a day later. */
    public static final String CHALLENGE_TEXT = "Your daily challenge is waiting";
    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms.
     */
    public static final long CHALLENGE_DELAY_MILLIS = 24L * 60 * 60 * 1000;

    public final Activity activity;

    public NotificationSender(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void schedule(String title, String text, long delay) {
        try {
            activity.runOnUiThread(new NotificationScheduler(this, title, text, delay));
        }
        catch (RuntimeException thr) {
            thr.getMessage();
        }
    }

    public final Notification buildNotification(String title, String text) {
        Intent intent = new Intent(activity, AndroidLauncher.class);
        // The content intent carries this path as its data, so a tap opens AndroidLauncher with
        // that route. Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent.
        Uri uri = Uri.parse("/notifopen/currentchallenge");
        intent.setData(uri);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(activity, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationBuilder builder =
                new NotificationBuilder(activity,
                        activity.getPackageName());
        builder.setTitle(title);
        builder.setText(text);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        builder.contentIntent = pendingIntent;
        return builder.build();
    }
}
