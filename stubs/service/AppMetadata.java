// Stand-in for the measurement service's app metadata (the measurement SDK is not available here).
package service;

public final class AppMetadata {
    public final String packageName;
    public final String appId;

    public AppMetadata(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }
}
