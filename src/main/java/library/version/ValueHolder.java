/*
 * General-purpose holder whose single value field takes a different type depending on the
 * constructor, with each interface method casting value to the type it needs. The int constructor
 * makes a HashMap for 1, an ArrayList for 2, leaves value null for 3 and makes a HashSet
 * otherwise, which getItems expects; the Object constructor carries a Supplier of Context for get,
 * a DeferredHandler for handle, a Clock for parseSettings or a MeasurementService for onEvent; the
 * byte array constructor backs onSuccess and onFailure with a latch; and the String constructor
 * builds the tag for the logging methods. Calling a method on a holder built for another role
 * throws ClassCastException.
 */
package library.version;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.inject.Provider;

import com.google.common.base.Supplier;

import org.json.JSONObject;

import components.DeferredHandler;
import measurement.ContextHolder;
import measurement.EventListener;
import measurement.EventLog;
import measurement.EventLogTask;
import measurement.MeasurementService;
import settings.DefaultSettingsJsonTransform;
import settings.Settings;
import settings.SettingsJsonTransform;
import settings.SettingsV3JsonTransform;
import tasks.FailureListener;
import tasks.SuccessListener;
import time.Clock;

public class ValueHolder implements DeferredHandler, EventListener, Supplier<Object>, SuccessListener, FailureListener {
    public Object value;

    /**
     * Shared static slot; volatile so a write on one thread is seen by reads on others.
     */
    public static volatile ValueHolder instance;

    public ValueHolder(int count) {
        switch (count) {
            case 1:
                this.value = new HashMap<>();
                break;
            case 2:
                this.value = new ArrayList<>();
                break;
            case 3:
                break;
            default:
                this.value = new HashSet<>();
                break;
        }
    }

    public ValueHolder(Object object) {
        this.value = object;
    }

    /**
     * The bytes are ignored; the latch of count 1 is released by either onSuccess or onFailure.
     */
    public ValueHolder(byte[] bytes) {
        this.value = new CountDownLatch(1);
    }

    public ValueHolder(String s) {
        int uid = android.os.Process.myUid();
        int pid = android.os.Process.myPid();

        // For uid 10050, pid 1234 and s "Tag" the value is "UID: [10050]  PID: [1234] Tag", with
        // two spaces before PID.
        String prefix = "UID: [" + uid + "]  PID: [" + pid + "] ";
        this.value = prefix.concat(s);
    }

    public static String formatMessage(String tag, String format, Object... args) {
        // With no args the format is used unchanged, so a stray % sign causes no error; for tag
        // "T", format "x=%d" and the single argument "a", String.format throws and the result is
        // "T : x=%d [a]".
        if (args.length > 0) {
            try {
                format = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format " + format, e);
                String joinedArgs = TextUtils.join(", ", args);
                format = format + " [" + joinedArgs + "]";
            }
        }
        return tag + " : " + format;
    }

    @Override
    public Object get() {
        Context context = ((Supplier<Context>) value).get();
        return new ContextHolder(context);
    }

    @Override
    public void onSuccess(Object object) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void handle(Provider provider) {
        ((DeferredHandler) value).handle(provider);
    }

    public Settings parseSettings(JSONObject jSONObject) {
        try {
            // A missing or non-integer settings_version throws JSONException, which sneakyThrow
            // passes on unchanged, as it does for any failure of the transform.
            int version = jSONObject.getInt("settings_version");
            SettingsJsonTransform transform = null;
            boolean unknownVersion = false;
            switch (version) {
                case 3:
                    transform = new SettingsV3JsonTransform();
                    break;
                default:
                    unknownVersion = true;
                    break;
            }
            if (unknownVersion) {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", (Throwable) null);
                transform = new DefaultSettingsJsonTransform();
            }
            return transform.parse((Clock) value, jSONObject);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int logInfo(int level, String format, Object[] args) {
        // The caller's level only decides whether to write; the entry is always written at info
        // level, and the count from Log.i is returned, or 0 when skipped.
        if (Log.isLoggable("PlayCore", level)) {
            return Log.i("PlayCore", formatMessage((String) value, format, args));
        }
        return 0;
    }

    public void logError(Throwable thrown, String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", formatMessage((String) value, format, args), thrown);
        }
    }

    /**
     * A non-empty app id is logged by an EventLogTask given this holder, the app id and the
     * bundle, run on the MeasurementService's executor rather than the calling thread.
     */
    @Override
    public void onEvent(String appId, String name, Bundle bundle) {
        // An event without an app id is dropped, with an error recorded only when the log is present.
        if (TextUtils.isEmpty(appId)) {
            EventLog log = ((MeasurementService) value).log;
            if (log != null) {
                log.error("AppId not known when logging event", "_err");
                return;
            }
            return;
        }
        ((MeasurementService) value).executor.execute(new EventLogTask(this, appId, bundle));
    }

    public Set getItems() {
        // Locks on the set itself while wrapping it; the returned unmodifiable view still reflects
        // later additions to the set.
        synchronized ((Set) this.value) {
            return Collections.unmodifiableSet((Set) this.value);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
