// Stand-in for a measurement client task (the SDK is not available here): ends an ad unit's exposure.
package analytics;

public final class StringTask implements Runnable {
    public final MeasurementClient client;
    public final String value;
    public final int kind;

    public StringTask(MeasurementClient client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.endAdUnitExposure(value);
    }
}
