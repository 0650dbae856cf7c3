package proto;

import java.util.LinkedHashMap;
import java.util.Map;

/** The map held by a message, in insertion order. */
public final class MapField<K, V> extends LinkedHashMap<K, V> {

    public MapField() {
    }

    /**
     * Copies the entries and keeps the iteration order of the given map.
     */
    public MapField(Map<K, V> from) {
        super(from);
    }
}
