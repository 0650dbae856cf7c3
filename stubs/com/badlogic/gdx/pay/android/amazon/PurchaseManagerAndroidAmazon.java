// Stand-in for gdx-pay's Amazon purchase manager (the store's billing library is not available
// here): unpaid, as UnpaidPurchaseManager says.
package com.badlogic.gdx.pay.android.amazon;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.android.UnpaidPurchaseManager;

public class PurchaseManagerAndroidAmazon extends UnpaidPurchaseManager {

    public PurchaseManagerAndroidAmazon(Activity activity, int requestCode) {
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_AMAZON;
    }
}
