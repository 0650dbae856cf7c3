package purchase;

import com.badlogic.gdx.pay.PurchaseManager;

import purchases.Product;

/**
 * The remove-ads purchase: restores first, so an earlier purchase is found, then asks the store
 * to buy the product.
 */
public final class PurchaseFlow {
    public final PurchaseManager purchaseManager;
    public final Product product;

    public PurchaseFlow(PurchaseManager purchaseManager, Product product) {
        this.purchaseManager = purchaseManager;
        this.product = product;
    }

    public void start() {
        // Both calls are made back to back; nothing here waits for the restore's result before the
        // purchase.
        purchaseManager.purchaseRestore();
        purchaseManager.purchase(product.sku);
    }
}
