package sharing;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import platform.Platform;

/**
 * The listed apps of each platform (what injection.PlatformEntriesFactory provides for the current one).
 */
public final class PlatformEntries implements platform.AppLinks {

    public final Map<Platform, List<PlatformEntry>> entries;

    public PlatformEntries(Map<Platform, List<PlatformEntry>> entries) {
        this.entries = entries;
    }

    public static PlatformEntries of(Platform platform, PlatformEntry... entries) {
        // Arrays.asList gives a fixed-size list, and the singleton map holds this one platform
        // only and cannot be changed.
        return new PlatformEntries(Collections.singletonMap(platform, Arrays.asList(entries)));
    }

    /** The apps listed for the platform; none when it has no list. */
    public List<PlatformEntry> getApps(Platform platform) {
        List<PlatformEntry> apps = entries.get(platform);
        // A platform without a list gets an empty list, never null.
        return apps == null ? Collections.<PlatformEntry>emptyList() : apps;
    }
}
