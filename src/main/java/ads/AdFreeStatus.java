package ads;

/**
 * Whether the user sees no ads and no purchase offers.
 */
public final class AdFreeStatus implements platform.AdService {
    public final PurchaseState purchaseState;

    public AdFreeStatus(PurchaseState purchaseState) {
        this.purchaseState = purchaseState;
    }

    public boolean isAdFree() {
        // True for the paid edition or once the remove-ads product is recorded.
        return purchaseState.hasRemovedAds();
    }
}
