package app.session;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.rensalix.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdController;

@RunWith(RobolectricTestRunner.class)
public class AdsTaskTest {

    @Test
    public void fullscreenAdWaitsThirtySecondsAndNeverReachesAPaidUser() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        AdController ads = (AdController) launcher.controller.promotionHandler;
        assertNotNull(ads);

        ads.lastFullscreenAdTime = System.currentTimeMillis() - 10_000L;
        new AdsTask(launcher.controller, 0).run();
        assertNull("an ad within 30 s of the last one", ads.fullscreenAd.callback);

        ads.lastFullscreenAdTime = 0L;
        ads.purchaseState.prefs.edit().putBoolean(ads.purchaseState.product.sku, true).commit();
        new AdsTask(launcher.controller, 0).run();
        assertNull("an ad for a user who removed ads", ads.fullscreenAd.callback);
    }
}
