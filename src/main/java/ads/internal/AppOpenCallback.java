/*
 * Binder interface through which a result parcel for a loaded ad is delivered.
 */
package ads.internal;

import android.os.IInterface;

import client.CallbackParcel;

public interface AppOpenCallback extends IInterface {
    void onAdLoaded(CallbackParcel callbackParcel);
}
