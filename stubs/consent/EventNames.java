// Stand-in for the measurement library's event-name table (the SDK is not available here): maps the
// short internal names of automatic events to their public names.
package consent;

import com.google.common.collect.ImmutableMap;

public final class EventNames {
    /**
     * Only four names here; the library's table maps more automatic events.
     */
    private static final ImmutableMap<String, String> PUBLIC_NAMES = ImmutableMap.of(
            "_cmp", "campaign_details",
            "_f", "first_open",
            "_s", "session_start",
            "_e", "user_engagement");

    private EventNames() {
    }

    /** The public name, or null when the name has none. */
    public static String mapName(String name) {
        return PUBLIC_NAMES.get(name);
    }
}
