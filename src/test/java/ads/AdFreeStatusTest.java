package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.connectfour2.AppModule;

import billing.PurchaseInstaller;

import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import purchase.PurchaseFlow;
import purchase.PurchaseType;
import purchases.Product;
import purchases.PurchaseConfig;

@RunWith(RobolectricTestRunner.class)
public class AdFreeStatusTest {
    private final Product product = new Product("premium");
    private final PurchaseManagerGoogleBilling store = new PurchaseManagerGoogleBilling(null);

    private AdFreeStatus install(PurchaseType type) {
        PurchaseState state = new PurchaseState(RuntimeEnvironment.getApplication(), type, product);
        new PurchaseInstaller(new AppModule(null, store), state, new PurchaseConfig(product), 2).run();
        return new AdFreeStatus(state);
    }

    @Test
    public void unpaidStoreLeavesAdsOn() {
        AdFreeStatus status = install(PurchaseType.FREE);
        store.purchaseRestore();
        new PurchaseFlow(store, product).start();
        assertFalse(status.isAdFree());
        assertFalse(status.purchaseState.isPurchased());
    }

    @Test
    public void paidEditionIsAdFree() {
        assertTrue(install(PurchaseType.PAID).isAdFree());
    }

    @Test
    public void restoreFindsTheBoughtProduct() {
        // Bought earlier (another device or install): only the restore on resume reports it.
        store.grantPurchase("other");
        store.grantPurchase("premium");
        AdFreeStatus status = install(PurchaseType.FREE);
        assertFalse(status.isAdFree());
        store.purchaseRestore();
        assertTrue(status.isAdFree());
    }
}
