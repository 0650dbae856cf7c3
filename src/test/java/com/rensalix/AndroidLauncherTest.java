package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import di.AppComponentImpl;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void launchCountsCopiesAssetsAndHostsTheGameAboveTheAdFrame() {
        ActivityController<AndroidLauncher> first = Robolectric.buildActivity(AndroidLauncher.class).setup();
        AndroidLauncher launcher = first.get();
        assertEquals(1, launcher.controller.getLaunchCount());
        assertTrue(new File(launcher.getFilesDir(), "splashimage.jpg").exists());
        Fragment fragment = launcher.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof AndroidLauncher.GameFragment);
        assertNotNull(fragment.getView());
        View frame = (View) fragment.getView().getParent();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        int adFrame = launcher.controller.promotionHandler == null ? 0
                : ((ads.AdController) launcher.controller.promotionHandler).adFrame.getId();
        assertEquals(adFrame, params.getRules()[RelativeLayout.ABOVE]);
        assertNotNull(launcher.controller.permissionLauncher);
        first.pause().stop().destroy();

        AndroidLauncher second = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        assertEquals(2, second.controller.getLaunchCount());
    }

    @Test
    public void restoreOnResumeFindsNothingOnTheUnpaidStore() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        AppComponentImpl component = (AppComponentImpl) launcher.controller.appComponent;
        assertFalse(component.adFreeStatusProvider.get().isAdFree());
        assertFalse(component.purchaseStateProvider.get().isPurchased());
    }
}
