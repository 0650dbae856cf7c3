package app.session;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.InterstitialAd;
import com.rensalix.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdController;

@RunWith(RobolectricTestRunner.class)
public class AdsTaskTest {

    /** Asks for a fullscreen ad as often as given; each request shows one on the config's chance (50 in 100). */
    private static void request(AndroidLauncher launcher, int times) {
        // Forty requests at the 50 in 100 chance all miss only with odds of 1 in 2^40, so this
        // loop as good as always shows an ad.
        for (int i = 0; i < times; i++) {
            new AdsTask(launcher.controller, 0).run();
        }
    }

    @Test
    public void fullscreenAdWaitsThirtySecondsAndNeverReachesAPaidUser() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        AdController ads = (AdController) launcher.controller.adController;
        assertNotNull(ads);

        // An unpaid user past the throttle sees the ad; the stand-in closes it at once, which starts the
        // throttle and loads the next ad. An ad that stays in place was not shown.
        InterstitialAd shown = ads.fullscreenAd;
        request(launcher, 40);
        assertNotNull("the ad was shown", shown.callback);
        InterstitialAd next = ads.fullscreenAd;
        // A shown ad is replaced by a freshly loaded object, so a different reference proves the
        // show happened.
        assertNotSame("the next ad is loaded", shown, next);

        request(launcher, 40);
        // Still the same object means none of these forty requests showed an ad.
        assertSame("an ad within 30 s of the last one", next, ads.fullscreenAd);

        // Moving the last show time back to 0 clears the 30 s throttle, so only the paid flag can
        // stop the next requests.
        ads.lastFullscreenAdTime = 0L;
        ads.purchaseState.prefs.edit().putBoolean(ads.purchaseState.product.sku, true).commit();
        request(launcher, 40);
        assertSame("an ad for a user who removed ads", next, ads.fullscreenAd);
    }
}
