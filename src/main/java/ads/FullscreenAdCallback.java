package ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;

/**
 * When a fullscreen ad closes, starts the throttle from now and loads the next ad.
 */
public final class FullscreenAdCallback extends FullScreenContentCallback {
    public final AdController controller;

    public FullscreenAdCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Timed at close, not at show, so the gap between ads counts from the user's return.
        controller.lastFullscreenAdTime = System.currentTimeMillis();
        // A closed ad is replaced by a new one for the same unit.
        controller.fullscreenAd = new InterstitialAd(controller.activity, controller.adUnitId);
    }
}
