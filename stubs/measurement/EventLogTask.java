package measurement;

import android.os.Bundle;

import library.version.ValueHolder;

/** Stand-in for the measurement library's event task: records the event on the holder's service. */
public final class EventLogTask implements Runnable {
    public final ValueHolder holder;
    public final String appId;
    public final Bundle params;

    public EventLogTask(ValueHolder holder, String appId, Bundle params) {
        this.holder = holder;
        this.appId = appId;
        this.params = params;
    }

    @Override
    public void run() {
        ((MeasurementService) holder.value).record(appId, params);
    }
}
