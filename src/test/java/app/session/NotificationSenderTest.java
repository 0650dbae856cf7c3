/*
 * Drives the launcher activity through Robolectric to check that leaving the app schedules the
 * challenge alarm, and that delivering that alarm's broadcast posts a notification that opens the
 * challenge link. The order matters. The alarm exists only after pause, stop and a main-looper
 * idle. The notification exists only after the saved broadcast intent reaches the publisher.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.rensalix.AndroidLauncher;
import com.rensalix.MyNotificationPublisher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationSenderTest {

    @Test
    public void leavingTheAppSchedulesTheChallengeNotification() {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        AndroidLauncher launcher = controller.get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) launcher.getSystemService(Context.ALARM_SERVICE));
        // Nothing is pending right after setup, so the alarm found later can only come from
        // leaving the app.
        assertEquals(0, alarms.getScheduledAlarms().size());

        controller.pause().stop();
        ShadowLooper.idleMainLooper();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // The trigger must be exactly the current elapsed-realtime plus the delay constant, so the
        // alarm uses that clock with no added offset.
        assertEquals(SystemClock.elapsedRealtime() + NotificationSender.CHALLENGE_DELAY_MILLIS, alarm.getTriggerAtMs());

        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        // The receiver gets the alarm's saved intent directly, in place of the system firing the
        // alarm.
        new MyNotificationPublisher().onReceive(launcher, broadcast);
        NotificationManager manager = (NotificationManager) launcher.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(1);
        assertNotNull(posted);
        // Tapping the notification must open the challenge link path.
        assertEquals("/notifopen/currentchallenge",
                shadowOf(posted.contentIntent).getSavedIntent().getData().toString());
    }
}
