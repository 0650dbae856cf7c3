// Stand-in for a measurement client task (the SDK is not available here): gives the current screen class to the waiting result.
package analytics;

public final class FetchValueTask implements Runnable {
    public final MeasurementClient client;
    public final StringResult result;

    public FetchValueTask(MeasurementClient client, StringResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.screenClass);
    }
}
