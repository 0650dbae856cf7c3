/*
 * Client-side binder proxy that sends a wrapped object to the overlay-creator service and returns
 * the binder the service replies with.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.RemoteObject;

public final class AdOverlayCreatorProxy extends BaseProxy implements AdOverlayCreator {
    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 0);
    }

    @Override // ads.internal.AdOverlayCreator
    public final IBinder createAdOverlay(RemoteObject remoteObject) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, remoteObject);
        // Transaction 1 waits for a reply, and the reply parcel is recycled only after its binder
        // has been read from it.
        Parcel reply = transactForReply(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
