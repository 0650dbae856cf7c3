package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import app.events.EventBus;
import app.events.GameEvent;
import events.RemoveAdsPurchased;
import purchase.PurchaseType;
import purchases.Product;

/**
 * Whether the remove-ads product is owned. The store reports purchases and restores here, and
 * the answer is kept in preferences so it holds before the next restore. The first time the product
 * is recorded, the news is posted on the game's events.
 */
public final class PurchaseState implements PurchaseObserver, achievements.AchievementTracker {
    public final PurchaseType purchaseType;
    public final Product product;
    public final SharedPreferences prefs;
    public final EventBus<GameEvent> events;

    public PurchaseState(Context context, PurchaseType purchaseType, Product product, EventBus<GameEvent> events) {
        this.purchaseType = purchaseType;
        this.product = product;
        // A private preferences file; the product's sku is the key.
        this.prefs = context.getSharedPreferences("purchases", Context.MODE_PRIVATE);
        this.events = events;
    }

    public boolean isPurchased() {
        // Defaults to false, so nothing counts as bought until record stores it.
        return prefs.getBoolean(product.sku, false);
    }

    /** The paid edition and the bought product both remove the ads. */
    public boolean hasRemovedAds() {
        return purchaseType == PurchaseType.PAID || isPurchased();
    }

    private void record(Transaction transaction) {
        // Only a completed purchase of this product counts; null, unpurchased or other-sku
        // transactions are ignored.
        if (transaction != null && transaction.isPurchased() && product.sku.equals(transaction.getIdentifier())) {
            // Posted once: a later restore that reports the product again finds it recorded.
            boolean first = !isPurchased();
            // apply writes to disk in the background, but isPurchased sees the new value at once.
            prefs.edit().putBoolean(product.sku, true).apply();
            if (first) {
                events.post(new RemoveAdsPurchased());
            }
        }
    }

    @Override
    public void handlePurchase(Transaction transaction) {
        record(transaction);
    }

    @Override
    public void handleRestore(Transaction[] transactions) {
        // Each restored transaction is checked on its own; a null array throws here.
        for (Transaction transaction : transactions) {
            record(transaction);
        }
    }

    /**
     * Install, the errors and cancel change nothing; the stored answer stays as it was.
     */
    @Override
    public void handleInstall() {
    }

    @Override
    public void handleInstallError(Throwable e) {
    }

    @Override
    public void handleRestoreError(Throwable e) {
    }

    @Override
    public void handlePurchaseError(Throwable e) {
    }

    @Override
    public void handlePurchaseCanceled() {
    }
}
