/*
 * Concrete stub that holds the measurement API, whose client every transaction in
 * MeasurementProxyStub reaches through a cast to this class.
 */
package ads.internal;

import measurement.MeasurementApi;

public final class MeasurementProxyWrapper extends MeasurementProxyStub {
    public final MeasurementApi measurement;

    public MeasurementProxyWrapper(MeasurementApi measurementApi) {
        this.measurement = measurementApi;
    }
}
