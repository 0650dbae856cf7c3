package com.rensalix;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.events.EventSubscription;
import events.DeepLinkEvent;
import events.ErrorEvent;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkLaunchTest {

    @Test
    public void notificationLinkReachesTheDeepLinkHandler() throws Exception {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        CountDownLatch opened = new CountDownLatch(1);
        CountDownLatch handled = new CountDownLatch(1);
        launcher.controller.appComponent.eventBus().subscribe(
                new EventSubscription(event -> event instanceof ErrorEvent, opened::countDown));
        launcher.controller.appComponent.eventBus().subscribe(
                new EventSubscription(event -> event instanceof DeepLinkEvent, handled::countDown));

        launcher.controller.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("/notifopen/currentchallenge")));

        assertTrue(opened.await(10, TimeUnit.SECONDS));
        assertTrue(handled.await(10, TimeUnit.SECONDS));
    }
}
