package settings;

import org.json.JSONObject;

import time.Clock;

/** Stand-in for the Crashlytics fallback settings reader: ignores the JSON and gives the defaults. */
public final class DefaultSettingsJsonTransform implements SettingsJsonTransform {
    @Override
    public Settings parse(Clock clock, JSONObject json) {
        return new SettingsV3JsonTransform().parse(clock, new JSONObject());
    }
}
