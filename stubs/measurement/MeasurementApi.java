// Stand-in for the measurement library's public API object (Firebase measurement is not available
// here): it gives access to the in-memory client that made it.
package measurement;

import analytics.MeasurementClient;

public final class MeasurementApi {
    public final MeasurementClient client;

    public MeasurementApi(MeasurementClient client) {
        this.client = client;
    }
}
