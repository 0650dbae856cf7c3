/*
 * Checks two things on a launched activity under Robolectric. The banner ad is attached once the
 * game start event has run, but not for a user who bought ad removal. A watched reward ad adds
 * twenty coins to the wallet. Events are posted asynchronously, so the post helper waits on the
 * app's executor and then drains the main looper before any view state is read.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdController;
import com.google.android.gms.ads.RewardedAd;
import app.events.EventSubscription;
import app.events.GameEvent;
import app.events.CodedGameEvent;
import app.menu2.GameSlotTask;
import app.menu2.PreferenceCoinWallet;
import di.AppComponentImpl;
import events.CoinBalanceChanged;

@RunWith(RobolectricTestRunner.class)
public class AdsLaunchTest {

    /** Launches, then posts the game's start (the splash screen's event) off the UI thread. */
    private static AndroidLauncher launchAndStartTheGame() throws InterruptedException {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        AppComponentImpl component = (AppComponentImpl) launcher.controller.appComponent;
        // The wallet and the flag store are fetched from their providers before the start event is
        // posted.
        component.gameGraph.walletProvider.get();
        component.gameGraph.flagStoreProvider.get();
        post(component, new CodedGameEvent(6));
        return launcher;
    }

    /**
     * A latch task is queued on the executor after the event, so its countdown means the tasks
     * queued ahead of it have had their turn. The main looper is then idled so UI work handed to
     * it also runs. It fails if ten seconds pass.
     */
    private static void post(AppComponentImpl component, GameEvent event) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        component.eventBus().postAsync(event);
        component.executorProvider.get().execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerShowsOnceTheGameHasStartedButNotToAPaidUser() throws Exception {
        AndroidLauncher launcher = launchAndStartTheGame();
        AdController ads = (AdController) launcher.controller.adController;
        // Both the ad frame and the banner view must sit directly in the root layout.
        assertSame(launcher.controller.rootLayout, ads.adFrame.getParent());
        assertSame(launcher.controller.rootLayout, ads.adView.getParent());

        // The paid flag is keyed by the product's SKU and committed synchronously, so the next
        // launch reads it.
        ads.purchaseState.prefs.edit().putBoolean(ads.purchaseState.product.sku, true).commit();
        AndroidLauncher paid = launchAndStartTheGame();
        // For the paid launch the banner view exists but was never attached.
        assertNull(((AdController) paid.controller.adController).adView.getParent());
    }

    @Test
    public void watchedRewardAdCreditsTwentyCoins() throws Exception {
        AndroidLauncher launcher = launchAndStartTheGame();
        AppComponentImpl component = (AppComponentImpl) launcher.controller.appComponent;
        PreferenceCoinWallet wallet = (PreferenceCoinWallet) component.gameGraph.walletProvider.get();
        CountDownLatch credited = new CountDownLatch(1);
        // The credit is awaited through the balance event because it arrives off the test thread.
        component.eventBus().subscribe(
                new EventSubscription(e -> e instanceof CoinBalanceChanged, credited::countDown));
        int before = wallet.getCount();

        // The coin dialog's "Watch Ad +(20)" option; the stand-in's ad is watched to its end.
        AdController ads = (AdController) launcher.controller.adController;
        RewardedAd shown = ads.rewardAd;
        // The reward is granted first, so the ad counts as watched to its end when the task shows
        // it.
        shown.grantReward();
        new GameSlotTask(wallet, 20, 1).run();

        // Showing uses up the ad and a new one is loaded, so a different instance must be in
        // place.
        assertNotSame("the reward ad was shown and the next one loaded", shown, ads.rewardAd);
        assertTrue(credited.await(10, TimeUnit.SECONDS));
        // Read only after the balance event, so the credit is already stored.
        assertEquals(before + 20, wallet.getCount());
    }
}
