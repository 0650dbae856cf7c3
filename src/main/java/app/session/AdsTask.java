/*
 * Runs one of two ad steps on the UI thread, chosen by the action code: LauncherAction posts
 * action 0 and LauncherTask posts action 1. Action 0 handles a fullscreen-ad request. It is gated
 * by the ads-removed purchase, a 30-second spacing and a chance roll, and it falls back to an
 * in-app-purchase prompt. Any other action does the ad start-up: it queues start-up work on the
 * injected executor, restores purchases, attaches and shows the banner when allowed, and records
 * the activity in the activity holder.
 */
package app.session;

import ads.AdController;
import ads.AdState;
import ads.AdsConfig;
import ads.FullscreenAdCallback;
import ads.PurchaseState;

import android.util.Log;
import android.widget.RelativeLayout;

import com.rensalix.AndroidLauncher;
import di.AppComponent;

import app.events.EventBus;
import app.events.GameEvent;

import flags.Flags;

import java.util.concurrent.Executor;

import scheduling.DispatchRunnable;

import startup.StartupTask;

import app.tasks.ActionRunner;

import time.Clocks;

import util.Chance;

import com.google.common.collect.ImmutableList;

public final class AdsTask implements Runnable {

    /**
     * 0 selects the fullscreen-ad request; any other value selects the start-up branch.
     */
    public final int action;
    public final AndroidLauncher.LaunchController controller;

    public AdsTask(AndroidLauncher.LaunchController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                AdState adManager = this.controller.adController;
                // Without an ad controller there is nothing to show, so the request is dropped.
                if(adManager == null)
                    return;
                // The cast assumes the controller's AdState is an AdController; any other
                // implementation throws ClassCastException here.
                AdController adHandler = (AdController) adManager;
                if(adHandler.purchaseState.hasRemovedAds())
                    return;
                adHandler.logger.debug("Receive a request to show fullscreen ad");
                // Requests closer than 30000 ms to the last fullscreen ad are dropped. If
                // millisSince returns 12000, then 12000 < 30000, and the method returns without
                // showing an ad or the prompt.
                if(Clocks.millisSince(adHandler.lastFullscreenAdTime) < 30000L) {
                    adHandler.logger.debug("It is too early to show fullscreen ad");
                    return;
                }
                // The ad is shown only when one is loaded and the roll on fullscreenAdChance
                // succeeds. The callback is set before show so it is in place for the ad's events.
                if(adHandler.fullscreenAd != null && Chance.roll(adHandler.fullscreenAdChance)) {
                    adHandler.fullscreenAd.setCallback(new FullscreenAdCallback(adHandler));
                    adHandler.fullscreenAd.show(adHandler.activity);
                    return;
                }
                adHandler.logger.debug("Not showing fullscreen ads");
                // Reached only when no ad was shown; the purchase prompt is a fallback that its
                // settings can switch off.
                if(!adHandler.iapPromptSettings.isEnabled()) {
                    return;
                }
                if(Chance.roll(30))
                {
                    try {
                        // The options are copied into an ImmutableList, so the prompt gets a fixed
                        // snapshot. Any Throwable from getting or showing the prompt is logged and
                        // dropped, so it never escapes this UI-thread task.
                        adHandler.iapPrompt.get().show(ImmutableList.copyOf(adHandler.promptOptions), new ActionRunner(adHandler, 1));
                    }
                    catch (Throwable error) {
                        adHandler.logger.info("Error showing iap prompt %s", error.getMessage());
                    }
                }
                return;
            }
            default: {
                AdsConfig adsConfig = controller.appComponent.adsConfigProvider.get();
                PurchaseState purchaseState = ((AppComponent) controller.appComponent).purchaseStateProvider.get();
                // Both the config switch and the purchase state must allow ads; this flag gates
                // the start-up tasks and the banner below.
                boolean adsAllowed = adsConfig.adsEnabled && !purchaseState.hasRemovedAds();
                controller.appComponent.preferencesProvider.get().getBoolean("exit_ads_enabled", false);
                EventBus<GameEvent> eventBus = controller.appComponent.eventBus();
                Executor executor = controller.appComponent.executorProvider.get();
                // Instant mode skips the start-up tasks. Both tasks go to the executor, so they
                // run in whatever order and thread the executor uses.
                if (!controller.instantEnabled && adsAllowed) {
                    executor.execute(new StartupTask(controller, eventBus, 2));
                    // A failed purchase restore is ignored so that the DispatchRunnable after it still
                    // runs.
                    try {
                        ((AppComponent) controller.appComponent).billingProvider.get().purchaseRestore();
                    } catch (Throwable error) {
                        // a failed restore does not stop the start-up
                    }
                    executor.execute(new DispatchRunnable(controller, eventBus, 4));
                }
                boolean isTv = controller.appComponent.deviceInfo().isTv();
                boolean bannerAdsEnabled = true;
                // Banners are off with no ad controller, when the preference is off (defaulting to
                // the config flag), or on a TV.
                if (controller.adController == null
                        || !controller.appComponent.preferencesProvider.get().getBoolean("banner_ads_enabled", Flags.isSet(adsConfig.bannerAds))
                        || isTv) {
                    bannerAdsEnabled = false;
                }
                Log.d("Adview", "Is TV " + isTv + " bannerAdsEnabled " + bannerAdsEnabled);
                if (!controller.instantEnabled && adsAllowed && bannerAdsEnabled) {
                    if (controller.adController != null) {
                        Log.d("Adview", "Adding an adview");
                        RelativeLayout layout = controller.rootLayout;
                        AdController adController = (AdController) controller.adController;
                        adController.logger.info("Add adview called");
                        // addView throws if a view already has a parent, so this step relies on
                        // adView and adFrame not being attached yet. The frame is added last and
                        // brought to front so it draws above the ad view and the rest of the root
                        // layout.
                        layout.addView(adController.adView);
                        layout.addView(adController.adFrame);
                        adController.adFrame.bringToFront();
                    }
                    AdState adController = controller.adController;
                    if (adController != null) {
                        ((AdController) adController).showBanner();
                    }
                }
                // Set at the end of every run of this branch, whether or not ads were allowed.
                controller.appComponent.activityHolderProvider.get().activity = controller.activity;
                return;
            }
        }
    }
}
