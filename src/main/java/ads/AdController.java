package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.analytics.AnalyticsLogger;
import app.connectfour2.Scheduler;

import com.badlogic.gdx.pay.PurchaseManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.RewardedAd;

import javax.inject.Provider;

import logging.Logger;
import logging.LoggerFactory;

import purchases.Product;

import scheduling.DispatchRunnable;

/**
 * Owns the ads: the banner view and the frame at the bottom of the window that the game is laid
 * out above, the fullscreen ad with the time it last closed, the reward ad, and the in-app
 * purchase prompt shown when no fullscreen ad is. As the scheduler that the coin wallet and the
 * undo offer are given, it shows the reward ad and runs the task once the reward is earned.
 */
public final class AdController implements AdManager, AdState, Scheduler {
    /** Banner height in dp. */
    public static final int BANNER_HEIGHT = 50;

    public final Activity activity;
    public final Logger logger;
    public final PurchaseState purchaseState;
    public final AnalyticsLogger analytics;
    public final PurchaseManager purchaseManager;
    public final Product productOffer;
    public final AdView adView;
    public final FrameLayout adFrame;
    public final String adUnitId;
    public final int fullscreenAdChance;
    public final IapPrompt.Settings iapPromptSettings;
    public final Provider<IapPrompt> iapPrompt;
    /**
     * In IapPrompt's order: title, message, accept label, decline label.
     */
    public final String[] promptOptions = {
            "Remove ads", "Enjoy the game without ads?", "Remove ads", "Not now"};
    public InterstitialAd fullscreenAd;
    public RewardedAd rewardAd;
    /**
     * RewardListener takes and clears this when the reward is earned, so one setting runs at most
     * once.
     */
    public Runnable rewardCallback;
    /**
     * Epoch millis of the last fullscreen ad close; 0 until one has closed.
     */
    public long lastFullscreenAdTime;

    public AdController(Activity activity, LoggerFactory loggerFactory, PurchaseState purchaseState,
                        AdsConfig adsConfig, AdUnits adUnits, AnalyticsLogger analytics,
                        PurchaseManager purchaseManager, Product productOffer,
                        IapPrompt.Settings iapPromptSettings) {
        this.activity = activity;
        this.logger = loggerFactory.getLogger(AdController.class);
        this.purchaseState = purchaseState;
        this.analytics = analytics;
        this.purchaseManager = purchaseManager;
        this.productOffer = productOffer;
        this.fullscreenAdChance = adsConfig.fullscreenAdChance;
        this.iapPromptSettings = iapPromptSettings;
        // Each get builds a new prompt for this activity.
        this.iapPrompt = () -> new IapPrompt(activity);
        this.adUnitId = adUnits.fullscreenId;
        // Banner height in pixels: 50 dp times the density, rounded. At density 2.5 that is 125.
        int height = Math.round(BANNER_HEIGHT * activity.getResources().getDisplayMetrics().density);
        adView = new AdView(activity);
        // Generated ids let RelativeLayout rules refer to these views.
        adView.setId(View.generateViewId());
        adView.setAdUnitId(adUnits.bannerId);
        adView.setLayoutParams(bottomParams(height));
        adFrame = new FrameLayout(activity);
        adFrame.setId(View.generateViewId());
        // The frame takes the same bottom strip as the banner, so it reserves exactly the banner's
        // space.
        adFrame.setLayoutParams(bottomParams(height));
        fullscreenAd = new InterstitialAd(activity, adUnitId);
        // The reward ad shares the fullscreen unit id; there is no separate one.
        rewardAd = new RewardedAd(activity, adUnitId);
    }

    private static RelativeLayout.LayoutParams bottomParams(int height) {
        // Full width and banner height, pinned to the bottom centre of a RelativeLayout parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        return params;
    }

    public void showBanner() {
        logger.info("Show banner", new Object[0]);
        adView.setVisibility(View.VISIBLE);
        adView.loadAd();
    }

    /** Shows the reward ad on the UI thread; the task runs when it is earned. */
    @Override
    public void schedule(Runnable task) {
        // Posted to the activity's UI thread; called from that thread, it runs at once.
        activity.runOnUiThread(new DispatchRunnable(this, task, 5));
    }

    /** Whether a reward ad is loaded. */
    public boolean isReady() {
        // Only a null rewardAd counts as not ready; each close replaces it with a new one.
        return rewardAd != null;
    }
}
