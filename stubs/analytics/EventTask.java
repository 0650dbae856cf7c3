// Stand-in for a measurement client task (the SDK is not available here): logs an event off the caller's thread.
package analytics;

import android.os.Bundle;

public final class EventTask implements Runnable {
    public final MeasurementClient client;
    public final String origin;
    public final String name;
    public final Bundle params;

    public EventTask(MeasurementClient client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(origin, name, params, true, true, null);
    }
}
