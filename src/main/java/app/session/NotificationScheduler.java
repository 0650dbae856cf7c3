/*
 * Posted to the UI thread by NotificationSender.schedule, it arms an alarm that broadcasts to
 * MyNotificationPublisher after delayMillis, carrying the built notification and id 1.
 */
package app.session;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.rensalix.MyNotificationPublisher;

public final class NotificationScheduler implements Runnable {

    public final NotificationSender sender;
    public final String title;
    public final String text;
    public final long delayMillis;

    @Override
    public final void run() {
        // ELAPSED_REALTIME_WAKEUP measures the delay on the boot clock, including sleep, and wakes
        // the device. A delay of CHALLENGE_DELAY_MILLIS fires 86,400,000 ms after this call.
        try {
            Intent intent = new Intent(sender.activity, MyNotificationPublisher.class);
            intent.putExtra("notification-id", 1);
            intent.putExtra("notification", sender.buildNotification(title, text));
            // With request code 0 and FLAG_UPDATE_CURRENT, each call reuses one PendingIntent and
            // replaces its extras. An alarm set for an equal PendingIntent replaces the earlier
            // alarm, so only the latest schedule stays pending.
            PendingIntent broadcast =
                    PendingIntent.getBroadcast(sender.activity, 0,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) sender.activity.getSystemService(Context.ALARM_SERVICE))
                    .set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, broadcast);
        }
        catch (RuntimeException thr) {
            thr.getMessage();
        }
    }

    public NotificationScheduler(NotificationSender sender, String title, String text, long delayMillis)
    {
        this.sender = sender;
        this.title = title;
        this.text = text;
        this.delayMillis = delayMillis;
    }
}
