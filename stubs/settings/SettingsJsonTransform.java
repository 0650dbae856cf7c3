package settings;

import org.json.JSONException;
import org.json.JSONObject;

import time.Clock;

/** Stand-in for the Crashlytics settings reader of one settings version. */
public interface SettingsJsonTransform {
    Settings parse(Clock clock, JSONObject json) throws JSONException;
}
