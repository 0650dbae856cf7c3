// Stand-in for a measurement client task (the SDK is not available here): gives the app instance id to the waiting result.
package analytics;

public final class FetchResultTask implements Runnable {
    public final MeasurementClient client;
    public final StringResult result;

    public FetchResultTask(MeasurementClient client, StringResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(client.fetchAppInstanceId());
    }
}
