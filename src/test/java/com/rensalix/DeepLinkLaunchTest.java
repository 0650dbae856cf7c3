package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Each link kind, handed to the launcher's handleIntent, reaches the deep-link handler (removeads starts the
 * purchase flow that MenuScreensTest follows from the menu's remove-ads button). The board
 * screen (the navigator) is not built under Robolectric alone, so the game payload of open/get and
 * the game start of currentchallenge stop where they ask for it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkLaunchTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own launcher.
     */
    private final AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    /**
     * Events are added on the executor thread while the test thread reads, so the list must allow
     * both.
     */
    private final List<EventType> seen = new CopyOnWriteArrayList<>();

    private List<EventType> open(String link) throws InterruptedException {
        // Cleared so each open returns only the events its own link posted.
        seen.clear();
        launcher.controller.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // The handler's steps and the bus run on the one executor: three rounds let each step's events arrive.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            launcher.controller.appComponent.executorProvider.get().execute(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
        }
        // Then runs main-thread work, so started activities and dialogs are in place before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle();
        return seen;
    }

    @Test
    public void linksThatPostEvents() throws Exception {
        launcher.controller.appComponent.eventBus().subscribe(event -> seen.add(((GameEvent) event).getType()));

        assertEquals(List.of(EventType.APP_OPENED_FROM_NOTIF, EventType.APP_LINK_HANDLED,
                EventType.CHALLENGE_OPEN_FROM_APP_LINK), open("/notifopen/currentchallenge"));
        // The open link's payload stops where it asks for the board screen, so only the handled
        // event is posted.
        assertEquals(List.of(EventType.APP_LINK_HANDLED), open("https://example.com/game/open?QUJDppk"));
    }

    @Test
    public void linksThatStartSomething() throws Exception {
        open("https://example.com/share");
        // The share link starts a chooser that wraps the send intent.
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" Play now at https://play.google.com/store/apps"
                + "/details?id=com.example.connectfour&referrer=utm_source%3DappSharing"));

        // Google Play: the in-app review; the stand-in has none, so the fallback rating dialog shows.
        open("https://example.com/inappreview");
        assertNotNull(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());

        // A link of no known kind is passed on as a plain view of the same URL.
        open("https://example.com/somewhere/else");
        Intent view = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/somewhere/else", view.getDataString());
    }
}
