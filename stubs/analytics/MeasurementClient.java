// Stand-in for the measurement client (Firebase measurement is not available here): events, user
// properties, consent and the current screen are kept in memory; nothing is sent anywhere.
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import measurement.MeasurementApi;

public final class MeasurementClient {
    public static final int MAX_USER_PROPERTIES = 25;
    private static final Map<String, MeasurementClient> instances = new HashMap<>();

    public final String appId;
    public final String origin;
    public final Bundle settings;
    public final MeasurementApi api = new MeasurementApi(this);
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "measurement");
        thread.setDaemon(true);
        return thread;
    });
    public final Bundle defaultParams = new Bundle();
    public final Bundle consent = new Bundle();
    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    public final List<Bundle> conditionalProperties = new ArrayList<>();
    public final Map<String, Long> exposures = new HashMap<>();
    public volatile String screenName;
    public volatile String screenClass;
    private volatile String appInstanceId;
    private final AtomicLong lastEventId = new AtomicLong();

    private MeasurementClient(String origin, String appId, Bundle settings) {
        this.origin = origin;
        this.appId = appId;
        this.settings = settings;
    }

    /** The client of the app id, made on first use. */
    public static synchronized MeasurementClient getInstance(Context context, String logTag, String origin, String appId, Bundle settings) {
        MeasurementClient client = instances.get(appId);
        if (client == null) {
            client = new MeasurementClient(origin, appId, settings);
            instances.put(appId, client);
        }
        return client;
    }

    /** Adds the bundle to the parameters every event gets; returns them all when asked. */
    public synchronized Bundle addDefaultParams(Bundle params, boolean wantResult) {
        if (params != null) {
            defaultParams.putAll(params);
        }
        return wantResult ? new Bundle(defaultParams) : null;
    }

    public synchronized void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean withDefaults, Long timestamp) {
        Bundle event = new Bundle();
        if (withDefaults) {
            event.putAll(defaultParams);
        }
        if (params != null) {
            event.putAll(params);
        }
        event.putString("_o", origin);
        event.putString("_n", name);
        event.putBoolean("_app", fromApp);
        event.putLong("_ts", timestamp == null ? System.currentTimeMillis() : timestamp);
        events.add(event);
    }

    /** A null value removes the property; a new name past the limit is dropped. */
    public synchronized void setUserProperty(String origin, String name, Object value, boolean fromApp) {
        if (value == null) {
            userProperties.remove(name);
        } else if (userProperties.containsKey(name) || userProperties.size() < MAX_USER_PROPERTIES) {
            userProperties.put(name, value);
        }
    }

    /** The property of that name (all with a null name); names starting with "_" only when internal ones are asked for. */
    public synchronized Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            if ((name == null || name.equals(entry.getKey())) && (includeInternal || !entry.getKey().startsWith("_"))) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    public int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    public synchronized void setConditionalUserProperty(Bundle property) {
        conditionalProperties.add(property);
    }

    public synchronized List<Bundle> getConditionalUserProperties(String origin, String name) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            if (name == null || name.equals(property.getString("name"))) {
                result.add(property);
            }
        }
        return result;
    }

    public synchronized void setConsent(Bundle settings) {
        consent.putAll(settings);
    }

    public synchronized void beginAdUnitExposure(String adUnitId) {
        exposures.put(adUnitId, System.currentTimeMillis());
    }

    public synchronized void endAdUnitExposure(String adUnitId) {
        exposures.remove(adUnitId);
    }

    /** A null screen class takes the activity's class name. */
    public void setCurrentScreen(Activity activity, String name, String screenClass) {
        this.screenName = name;
        this.screenClass = screenClass != null || activity == null ? screenClass : activity.getClass().getSimpleName();
    }

    public long generateEventId() {
        return lastEventId.incrementAndGet();
    }

    /** The app instance id, made on first use. */
    public synchronized String fetchAppInstanceId() {
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString().replace("-", "");
        }
        return appInstanceId;
    }

    /** The app instance id once it was made, else null. */
    public String getCachedAppInstanceId() {
        return appInstanceId;
    }
}
