// Stand-in for a measurement client task (the SDK is not available here): sets the consent settings.
package analytics;

import android.os.Bundle;

public final class BundleTask implements Runnable {
    public final MeasurementClient client;
    public final Bundle bundle;
    public final int kind;

    public BundleTask(MeasurementClient client, Bundle bundle, int kind) {
        this.client = client;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.setConsent(bundle);
    }
}
