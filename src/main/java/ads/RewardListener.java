package ads;

import com.google.android.gms.ads.RewardedAd;
import com.google.android.gms.ads.RewardedAdListener;

/**
 * Runs the controller's reward callback when the reward is earned, and loads the next reward ad
 * when the shown one closes.
 */
public final class RewardListener implements RewardedAdListener {
    public final AdController controller;

    public RewardListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onRewarded() {
        // Cleared before running, so a second reward event, or a callback that throws, cannot run
        // it again.
        Runnable callback = controller.rewardCallback;
        controller.rewardCallback = null;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onClosed() {
        // Replaced after every close, whether or not the reward was earned.
        controller.rewardAd = new RewardedAd(controller.activity, controller.adUnitId);
    }
}
