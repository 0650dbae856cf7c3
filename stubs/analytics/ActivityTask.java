// Stand-in for a measurement client task (the SDK is not available here): sets the current screen.
package analytics;

import android.app.Activity;

public final class ActivityTask implements Runnable {
    public final MeasurementClient client;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public ActivityTask(MeasurementClient client, Activity activity, String screenName, String screenClass) {
        this.client = client;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public void run() {
        client.setCurrentScreen(activity, screenName, screenClass);
    }
}
