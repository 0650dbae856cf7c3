/*
 * Checks that granting the remove ads purchase while the game runs disables the menu's offer, logs
 * remove_ads_purchased to analytics, and detaches the banner views from the launcher's layout. It
 * then checks that the profile's restore button shows the restore dialog. The banner is first
 * awaited in the root layout, so its later removal is a real change.
 */
package app.menu2;

import static app.menu2.MenuFlowTest.button;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.pay.android.UnpaidPurchaseManager;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalix.AndroidLauncher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ads.AdController;
import app.controller.BoardScreen;
import app.game.UpdateActions;
import app.tasks.ActionRunner;
import testsupport.GameHarness;

/** A purchase made while the game runs reaches the banner, the menu and analytics; the profile restores. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseEventTest {
    private GameHarness harness;

    @After
    public void stop() {
        if (harness != null) harness.stop();
    }

    @Test
    public void aPurchaseTakesTheBannerAndTheOfferAwayAndTheProfileAsksToRestore() {
        harness = new GameHarness();
        BoardScreen<?, ?, ?, ?> screens = harness.game.boardScreen;
        harness.waitForBoard();
        AndroidLauncher.LaunchController launcher = harness.activity.get().controller;
        AdController ads = (AdController) launcher.adController;
        // Android view state is read on the main thread, hence waitOnMainThread.
        harness.waitOnMainThread(() -> ads.adView.getParent() == launcher.rootLayout);
        harness.click((Button) screens.mainPanel.children.get(0));
        // MenuAction with mode 1 is the menu's remove ads offer, which starts enabled.
        Button offer = button(screens.gameMenuPanel, a -> a instanceof MenuAction && ((MenuAction) a).mode == 1);
        assertFalse(offer.isDisabled());

        UnpaidPurchaseManager store = (UnpaidPurchaseManager) harness.component.purchaseManagerProvider.get();
        // Runs inside harness.run and grants the purchase for the remove ads product's SKU.
        harness.run(() -> store.grantPurchase(ads.purchaseState.product.sku));
        assertTrue("the menu's offer stops", offer.isDisabled());
        assertTrue(FirebaseAnalytics.getInstance(null).eventNames.contains("remove_ads_purchased"));
        // Both the ad view and its frame must be detached.
        harness.waitOnMainThread(() -> ads.adView.getParent() == null && ads.adFrame.getParent() == null);

        // The profile's restore button asks what the menu's restore asks.
        harness.click(button(screens.gameMenuPanel, a -> a instanceof UpdateActions && ((UpdateActions) a).id == 1));
        assertSame(screens.scorePanel, harness.call(screens::getCurrentPanel));
        // Clears earlier dialogs, so the latest one afterwards is the one this click opens.
        ShadowAlertDialog.reset();
        // ActionRunner with kind 12 is the profile's restore button.
        harness.click(button(screens.scorePanel, a -> a instanceof ActionRunner && ((ActionRunner) a).kind == 12));
        harness.waitOnMainThread(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()
                .contains("restore previously bought in-app purchases"));
    }
}
