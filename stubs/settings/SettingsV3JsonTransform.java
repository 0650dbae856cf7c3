package settings;

import org.json.JSONObject;

import time.Clock;

/**
 * Stand-in for the Crashlytics version 3 settings reader: a missing expiry is now plus the cache
 * duration (an hour unless given), and reports are collected unless the features say otherwise.
 */
public final class SettingsV3JsonTransform implements SettingsJsonTransform {
    @Override
    public Settings parse(Clock clock, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at") : clock.getTime() + cacheDuration * 1000L;
        JSONObject features = json.optJSONObject("features");
        boolean collectReports = features == null || features.optBoolean("collect_reports", true);
        return new Settings(expiresAt, cacheDuration, collectReports);
    }
}
