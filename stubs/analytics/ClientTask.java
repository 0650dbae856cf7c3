// Stand-in for a measurement client task (the SDK is not available here): kind 0 adds a conditional user property, any other kind begins an ad unit's exposure.
package analytics;

import android.os.Bundle;

public final class ClientTask implements Runnable {
    public final MeasurementClient client;
    public final Object value;
    public final int kind;

    public ClientTask(MeasurementClient client, Object value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            client.setConditionalUserProperty((Bundle) value);
        } else {
            client.beginAdUnitExposure((String) value);
        }
    }
}
