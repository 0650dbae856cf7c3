/*
 * Checks what launching the activity sets up under Robolectric, and what changes from the second
 * launch on. The launch count persists across activities, so each earlier launch is destroyed
 * before the next is built. The game fragment's frame is placed above the ad frame. From the
 * second launch the notification permission is requested, and after three seconds of main-looper
 * time the purchase offer shows, unless the paid flag is set.
 */
package com.rensalix;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void launchCountsCopiesAssetsAndHostsTheGameAboveTheAdFrame() {
        ActivityController<AndroidLauncher> first = Robolectric.buildActivity(AndroidLauncher.class).setup();
        AndroidLauncher launcher = first.get();
        // Each test starts with no stored count, so the first launch counts 1.
        assertEquals(1, launcher.controller.getLaunchCount());
        // Launching copies the splash image into the app's files directory.
        assertTrue(new File(launcher.getFilesDir(), "splashimage.jpg").exists());
        Fragment fragment = launcher.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof AndroidLauncher.GameFragment);
        assertNotNull(fragment.getView());
        // The fragment's view sits in a frame whose RelativeLayout params carry the placement
        // rule.
        View frame = (View) fragment.getView().getParent();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        // With no ad controller, the expected value is 0, which RelativeLayout reports for an
        // ABOVE rule that was never set.
        int adFrame = launcher.controller.adController == null ? 0
                : ((ads.AdController) launcher.controller.adController).adFrame.getId();
        assertEquals(adFrame, params.getRules()[RelativeLayout.ABOVE]);
        assertNotNull(launcher.controller.permissionLauncher);
        first.pause().stop().destroy();

        AndroidLauncher second = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        assertEquals(2, second.controller.getLaunchCount());
    }

    @Test
    public void fromTheSecondLaunchTheOfferShowsAndNotificationsAreAskedForButNotToAPaidUser() {
        ActivityController<AndroidLauncher> first = Robolectric.buildActivity(AndroidLauncher.class).setup();
        // Three seconds of looper time lets any delayed dialog appear before the check.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull("never on the first launch", ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(first.get()).getLastRequestedPermission());
        first.pause().stop().destroy();

        AndroidLauncher second = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // The permission is requested during setup, before any looper time passes.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(second).getLastRequestedPermission().requestedPermissions[0]);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the purchase offer (no app to promote)", offer);

        ads.PurchaseState purchase = second.controller.appComponent.purchaseStateProvider.get();
        purchase.prefs.edit().putBoolean(purchase.product.sku, true).commit();
        // Dialogs from the earlier launches are cleared, so the check below sees only the third
        // launch.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(AndroidLauncher.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull("a paid user sees no offer", ShadowAlertDialog.getLatestAlertDialog());
    }
}
