/*
 * Proxy that writes the load-result parcel into a transaction and sends it to a remote banner
 * callback binder.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import client.CallbackParcel;

public final class BannerCallbackProxy extends BaseProxy implements BannerCallback {
    public BannerCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback", 0);
    }

    @Override // ads.internal.BannerCallback
    public final void onAdLoaded(CallbackParcel callbackParcel) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, callbackParcel);
        // Sent one-way as transaction 3, so the call neither waits for nor reads a reply.
        transactOneWay(3, data);
    }
}
