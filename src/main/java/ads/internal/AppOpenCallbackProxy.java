/*
 * Proxy that writes the load-result parcel into a transaction and sends it to a remote app-open
 * callback binder.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import client.CallbackParcel;

public final class AppOpenCallbackProxy extends BaseProxy implements AppOpenCallback {
    public AppOpenCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback", 0);
    }

    @Override // ads.internal.AppOpenCallback
    public final void onAdLoaded(CallbackParcel callbackParcel) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, callbackParcel);
        // Sent one-way as transaction 4, so the call neither waits for nor reads a reply.
        transactOneWay(4, data);
    }
}
