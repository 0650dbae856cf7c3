/*
 * Gathers a notification's title, text, tap intent and auto-cancel flag in public fields, then
 * build hands them, with the app icon, to NotificationCompat for the given channel.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Builds a notification on the given channel; the app's icon is its small icon.
 */
public class NotificationBuilder {

    public final Context context;

    public final String channelId;

    /**
     * Has no setter; callers assign it directly before build.
     */
    public PendingIntent contentIntent;

    public String title;

    public String text;

    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    /**
     * Reads the fields at call time, so the setters must run first; each call makes a new
     * notification from the current values.
     */
    public Notification build() {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .setContentIntent(contentIntent)
                .build();
    }
}
