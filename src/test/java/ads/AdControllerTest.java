/*
 * Robolectric tests of AdController built for a free user. A rewarded ad calls the stored reward
 * callback once, and only if it granted the reward. Showing a fullscreen ad whose callback belongs
 * to the controller sets lastFullscreenAdTime.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.RewardedAd;

import java.util.concurrent.atomic.AtomicInteger;

import logging.LogConfig;
import logging.LoggerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import purchase.PurchaseType;
import purchases.Product;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Product product = new Product("premium");
    private final AdController controller = new AdController(activity, new LoggerFactory(new LogConfig()),
            new PurchaseState(activity, PurchaseType.FREE, product, new app.events.SimpleEventBus<>(Runnable::run)), new AdsConfig(true, true, 100),
            new AdUnits("banner", "fullscreen", 0), null, null, product, new IapPrompt.Settings(true));

    /**
     * Counts the callback's calls for one viewing of the current rewardAd. After show the
     * controller holds a different ad, so the next call watches a new one.
     */
    private int watchRewardAd(boolean granted) {
        // As the reward dispatch does: keep the callback, listen, show.
        AtomicInteger credited = new AtomicInteger();
        RewardedAd shown = controller.rewardAd;
        controller.rewardCallback = credited::incrementAndGet;
        shown.setListener(new RewardListener(controller));
        if (granted) {
            shown.grantReward();
        }
        shown.show(controller.adUnitId);
        assertNotSame(shown, controller.rewardAd);
        return credited.get();
    }

    @Test
    public void rewardIsCreditedOnlyWhenTheAdGrantsIt() {
        // Each call starts its own counter, so the ungranted viewing gives 0 and the granted one
        // gives 1.
        assertEquals(0, watchRewardAd(false));
        assertEquals(1, watchRewardAd(true));
    }

    @Test
    public void closingAFullscreenAdStartsTheThrottle() {
        controller.fullscreenAd.setCallback(new FullscreenAdCallback(controller));
        long before = System.currentTimeMillis();
        controller.fullscreenAd.show(activity);
        // This is only a lower bound, since the time was read before show.
        assertTrue(controller.lastFullscreenAdTime >= before);
    }
}
