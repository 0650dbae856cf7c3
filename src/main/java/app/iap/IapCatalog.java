package app.iap;

import com.badlogic.gdx.pay.PurchaseManager;

/** The in-app product the main menu sells, and whether the store can sell it now. */
public final class IapCatalog implements social.FriendsService {
    public final String productId;
    public final PurchaseManager purchaseManager;

    public IapCatalog(String productId, PurchaseManager purchaseManager) {
        this.productId = productId;
        this.purchaseManager = purchaseManager;
    }

    public boolean isAvailable() {
        // Asked of the purchase manager on every call; the result is not cached.
        return purchaseManager.installed();
    }
}
