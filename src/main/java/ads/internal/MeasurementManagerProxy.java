/*
 * Forwards initialize across a binder as code 1: the descriptor token, then the context and the
 * measurement proxy as binders.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.RemoteObject;

/**
 * Proxy for a measurement manager in another process; initialize waits for the reply.
 */
public final class MeasurementManagerProxy extends BaseProxy implements MeasurementManager {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.measurement.IMeasurementManager";

    public MeasurementManagerProxy(IBinder iBinder) {
        super(iBinder, DESCRIPTOR, 0);
    }

    @Override
    public void initialize(RemoteObject context, AppMeasurementProxy measurementProxy) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, context);
        ParcelHelper.writeInterface(data, measurementProxy);
        // The empty reply is still read for its exception header, so a remote failure throws here;
        // the reply is then recycled.
        transactForReply(1, data).recycle();
    }
}
