package purchases;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;

/**
 * The gdx-pay configuration that offers the product as a one-time entitlement.
 */
public final class PurchaseConfig {
    public final PurchaseManagerConfig managerConfig = new PurchaseManagerConfig();

    public PurchaseConfig(Product product) {
        // ENTITLEMENT makes it a one-time purchase that is kept, so a later restore can find it.
        managerConfig.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(product.sku));
    }
}
