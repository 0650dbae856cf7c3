/*
 * Most tests launch through the game harness, and the harness field is stopped after each test
 * when set. The notification test stops its own harness first, since leaving the app is what
 * schedules the challenge alarm. The configuration tests change uiMode or locale, or recreate the
 * activity. They then check that exactly one game fragment keeps its view and that the game still
 * takes input. The promotion test runs three plain launches before the harness launch on which the
 * dialog must appear.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.rensalix.connectfourde.R;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.GameHarness;

/** The manifest's app icon and configuration changes, a recreated launcher, and the install promotion's catalog entry. */
@RunWith(RobolectricTestRunner.class)
public class LauncherConfigTest {
    private GameHarness harness;

    @After
    public void stop() {
        if (harness != null) harness.stop();
    }

    @Test
    public void theChallengeNotificationCarriesTheAppIcon() {
        // Kept local so it can be stopped before asserting; the field stays null and the cleanup
        // skips it.
        GameHarness started = new GameHarness();
        AndroidLauncher launcher = started.activity.get();
        started.stop();
        // Idling after the stop lets the alarm scheduled on leaving be registered.
        ShadowLooper.idleMainLooper();
        AlarmManager alarms = (AlarmManager) launcher.getSystemService(Context.ALARM_SERVICE);
        // The alarm's pending intent holds the broadcast, which the publisher turns into
        // notification 1.
        Intent broadcast = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        new MyNotificationPublisher().onReceive(launcher, broadcast);
        NotificationManager manager = (NotificationManager) launcher.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(1);
        assertNotNull("a small icon", posted.getSmallIcon());
        // The small icon must be the app's icon drawable.
        assertEquals(R.drawable.icon, posted.getSmallIcon().getResId());
    }

    @Test
    public void switchingToDarkModeLeavesTheGameRunning() {
        harness = new GameHarness();
        AndroidLauncher launcher = harness.activity.get();
        Configuration dark = new Configuration(launcher.getResources().getConfiguration());
        // The night bits of uiMode are cleared and set to night-yes, keeping every other mode bit.
        dark.uiMode = (dark.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
        harness.activity.configurationChange(dark);
        // The same activity instance remains, so the change was handled without recreating it.
        assertSame(launcher, harness.activity.get());
        assertNotNull(launcher.getSupportFragmentManager().getFragments().get(0).getView());
        harness.run(harness.game.boardScreen::showMainPanel);
        // The main panel must become current after the change, showing the game still runs.
        harness.waitFor(() -> harness.game.boardScreen.getCurrentPanel() == harness.game.boardScreen.mainPanel);
    }

    @Test
    public void aLanguageChangeOrAReturnAfterTheProcessEndedKeepsOneGameFragmentAndTheGamePlays() {
        harness = new GameHarness();
        Configuration french = new Configuration(harness.activity.get().getResources().getConfiguration());
        french.setLocale(Locale.FRANCE);
        harness.activity.configurationChange(french);
        assertOneGameFragmentWithItsView();
        // First a locale change, then a full recreate, and each must leave exactly one game
        // fragment.
        harness.activity.recreate();
        assertOneGameFragmentWithItsView();
        harness.takeBackGdx();
        harness.waitForBoard();
        harness.run(() -> harness.game.boardScreen.startNewGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME)));
        // In an untimed two-player game, one tap on column 3 must add exactly one move.
        harness.tapColumn(3);
        harness.waitFor(() -> harness.game.boardScreen.gameContext.gameLoader.session.boardGame.getMoves().size() == 1);
    }

    private void assertOneGameFragmentWithItsView() {
        List<Fragment> fragments = harness.activity.get().getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        // The view stands in the launcher's layout.
        assertSame(harness.activity.get().getWindow().getDecorView(), fragments.get(0).getView().getRootView());
    }

    @Test
    public void theInstallPromotionShowsEveryThirdSessionWithItsButtons() {
        // The promotion's counter passes over the first three launches (the first shows nothing at all).
        for (int launch = 1; launch <= 3; launch++) {
            ActivityController<AndroidLauncher> earlier = Robolectric.buildActivity(AndroidLauncher.class).setup();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Any dialog shown on these launches must not carry the promotion's title.
            assertFalse(dialog != null && "Four in a Row".contentEquals(shadowOf(dialog).getTitle()));
            earlier.pause().stop().destroy();
        }
        // The harness launch is the fourth, the one on which the promotion must show.
        harness = new GameHarness(true);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AlertDialog promotion = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Four in a Row", shadowOf(promotion).getTitle().toString());
        assertEquals("Google Play", shadowOf(promotion).getMessage().toString());
        assertNotNull(promotion.getButton(AlertDialog.BUTTON_NEGATIVE));
        Button install = promotion.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Install", install.getText().toString());
        // Earlier started activities are cleared, so the next one read is the store intent from
        // the click.
        shadowOf(harness.activity.get()).clearNextStartedActivities();
        install.performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(harness.activity.get()).getNextStartedActivity();
        // The install button opens the market details link for the package.
        assertEquals("market://details?id=com.example.connectfour", store.getData().toString());
    }
}
