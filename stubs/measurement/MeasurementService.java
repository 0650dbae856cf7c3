package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for the measurement service: with no analytics backend, the events are kept in memory
 * by app id. The log may be null.
 */
public final class MeasurementService {
    public final EventLog log;
    public final Executor executor;
    public final Map<String, List<Bundle>> events = new HashMap<>();

    public MeasurementService(EventLog log, Executor executor) {
        this.log = log;
        this.executor = executor;
    }

    public synchronized void record(String appId, Bundle params) {
        events.computeIfAbsent(appId, id -> new ArrayList<>()).add(params);
    }
}
