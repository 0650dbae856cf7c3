// Stand-in for the measurement service's connection (the measurement SDK is not available here): the app and the service once
// connected (null until then).
package service;

public final class ServiceConnector {
    public final AnalyticsApp app;
    public volatile RemoteMeasurementService service;
    public volatile long lastCallMillis;

    public ServiceConnector(AnalyticsApp app) {
        this.app = app;
    }

    public void onCallCompleted() {
        lastCallMillis = System.currentTimeMillis();
    }
}
