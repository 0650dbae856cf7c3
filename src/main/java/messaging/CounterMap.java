/*
 * Maps limit keys to counters: getCounter reads with a fallback, mutableCounters hands out the
 * live map field for writing, and copy points the copy's field at a new MapField built from this
 * one.
 */
package messaging;

import proto.MapField;
import proto.Message;

/** The counters of the rate limits, by limit key. */
public final class CounterMap extends Message {
    private MapField<String, Counter> counters = new MapField<>();

    public static Message.Builder newBuilder(CounterMap map) {
        return new Message.Builder(map);
    }

    public static MapField<String, Counter> mutableCounters(CounterMap map) {
        return map.counters;
    }

    public Counter getCounter(String key, Counter defaultValue) {
        Counter counter = counters.get(key);
        // When get finds no counter (null), defaultValue is returned, and that may itself be null.
        return counter != null ? counter : defaultValue;
    }

    @Override
    protected Message copy() {
        CounterMap copy = (CounterMap) super.copy();
        copy.counters = new MapField<>(counters);
        return copy;
    }
}
