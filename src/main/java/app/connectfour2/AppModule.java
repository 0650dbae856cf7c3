/*
 * Holds the Activity and PurchaseManager passed at construction; other providers read them, such
 * as the Activity's display density for margins.
 */
package app.connectfour2;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManager;

public class AppModule {

    public final Activity activity;

    public final PurchaseManager purchaseManager;

    public AppModule(Activity activity, PurchaseManager purchaseManager) {
        this.activity = activity;
        this.purchaseManager = purchaseManager;
    }
}
