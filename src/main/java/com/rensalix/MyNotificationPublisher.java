/*
 * Broadcast receiver that posts the Notification carried in the intent's "notification" extra,
 * under the id from "notification-id" or 0 when that extra is absent.
 */
package com.rensalix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.rensalix.connectfourde.R;

public class MyNotificationPublisher extends BroadcastReceiver {
	public static final int DEFAULT_NOTIFICATION_ID = 0;

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			final NotificationManager notificationManager =
					(NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
			final Notification notification = intent.getParcelableExtra("notification");
			// From Android 8 a notification needs a channel; the package name is the channel id,
			// so each broadcast reuses the same channel.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				final NotificationChannel channel = new NotificationChannel(
						context.getPackageName(),
						context.getString(R.string.app_name),
						NotificationManager.IMPORTANCE_LOW
				);
				notificationManager.createNotificationChannel(channel);
			}
			int id = intent.getIntExtra("notification-id", DEFAULT_NOTIFICATION_ID);
			// Posting again with the same id replaces the earlier notification.
			notificationManager.notify(id, notification);
		} catch (RuntimeException e) {
			// Failures are logged so the broadcast does not crash the app.
			Log.e("MyNotificationPublisher", "Failed to post notification", e);
		}
	}
}
