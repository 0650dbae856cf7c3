// Stand-in for the event-editing engine's event (the measurement SDK is not available here): a name,
// a time and the parameters.
package analytics;

import java.util.Map;

public final class Event {
    public final String name;
    public final long timestamp;
    public final Map<String, Object> params;

    public Event(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
