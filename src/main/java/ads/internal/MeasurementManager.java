package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.RemoteObject;

/**
 * The ads module's measurement manager: handed the app context and the measurement proxy.
 */
public interface MeasurementManager extends IInterface {
    /**
     * Both arguments go as binders, so the manager can call back into this process.
     */
    void initialize(RemoteObject context, AppMeasurementProxy measurementProxy) throws RemoteException;
}
