// Stand-in for a measurement client task (the SDK is not available here): gives the current screen name to the waiting result.
package analytics;

public final class FetchStringTask implements Runnable {
    public final MeasurementClient client;
    public final StringResult result;

    public FetchStringTask(MeasurementClient client, StringResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.screenName);
    }
}
