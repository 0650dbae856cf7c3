package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.rensalix.MyNotificationPublisher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationSenderTest {

    @Test
    public void scheduledNotificationIsPostedAndOpensTheChallenge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new NotificationSender(activity).schedule("Challenge", "A new challenge", 60_000L);
        ShadowLooper.idleMainLooper();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        new MyNotificationPublisher().onReceive(activity, broadcast);

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(1);
        assertNotNull(posted);
        assertEquals("/notifopen/currentchallenge",
                shadowOf(posted.contentIntent).getSavedIntent().getData().toString());
    }
}
