package ads.internal;

import android.os.IInterface;

/**
 * The measurement operations the ads module calls back into; MeasurementProxyStub serves them.
 */
public interface AppMeasurementProxy extends IInterface {
}
