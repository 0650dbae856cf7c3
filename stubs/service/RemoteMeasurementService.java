// Stand-in for the measurement service's remote interface (the measurement SDK is not available here).
package service;

import android.os.RemoteException;

public interface RemoteMeasurementService {
    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;
}
