// Stand-in for gdx-pay's Google Play Billing purchase manager (the store's billing library is not available
// here): unpaid, as UnpaidPurchaseManager says.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.android.UnpaidPurchaseManager;

public class PurchaseManagerGoogleBilling extends UnpaidPurchaseManager {

    public PurchaseManagerGoogleBilling(Activity activity) {
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }
}
