// Stand-in for the measurement service's event converter (the measurement SDK is not available here): between bundles and the
// event-editing engine's events.
package service;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import analytics.Event;

public final class EventConverter {
    /** The bundle's values by key; null values only when keepNulls. */
    public Map<String, Object> toParamMap(Bundle bundle, boolean keepNulls) {
        Map<String, Object> params = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null || keepNulls) {
                params.put(key, value);
            }
        }
        return params;
    }

    public EventParcel toEventParcel(Event event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : event.params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Long || value instanceof Integer) {
                bundle.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            }
        }
        return new EventParcel(event.name, new EventParams(bundle), "app", event.timestamp);
    }
}
