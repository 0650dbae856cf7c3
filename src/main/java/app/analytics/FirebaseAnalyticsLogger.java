/*
 * Sends analytics events to Firebase Analytics and writes every call to a local Logger as well.
 * The constructor gets the FirebaseAnalytics instance for the activity, leaving it null if that
 * lookup throws, then sets two user properties for install type and UI mode. Each event method
 * builds a Bundle holding the category and name, adds its own extra, and logs the event under the
 * name. A RuntimeException raised inside a try block, including one caused by a null instance, is
 * caught and dropped, so it does not reach the caller.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import app.sharing.DeviceInfo;

import logging.Logger;
import logging.LoggerFactory;

/**
 * Firebase Analytics for logging events
 *
 */
public final class FirebaseAnalyticsLogger implements AnalyticsLogger {

    public final Logger logger;
    public final FirebaseAnalytics firebaseAnalytics;
    /**
     * Kept because setCurrentScreen in logScreenView needs the activity, not just a context.
     */
    public final Activity activity;

    public FirebaseAnalyticsLogger(LoggerFactory loggerFactory,
                                   Activity activity,
                                   DeviceInfo deviceInfo) {
        logger = loggerFactory.getLogger(FirebaseAnalyticsLogger.class);
        this.activity = activity;

        // A local variable is used so the final field can be assigned exactly once after the
        // try/catch decides its value.
        FirebaseAnalytics firebaseAnalytics;
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        } catch (RuntimeException e) {
            firebaseAnalytics = null;
        }
        this.firebaseAnalytics = firebaseAnalytics;

        // If the instance is null, the first setUserProperty throws NullPointerException and the
        // catch skips both properties. If the instant-app check itself throws, ui_mode is not set
        // either.
        try {

            // Log if app is instant app
            if (activity.getPackageManager().isInstantApp()) {
                firebaseAnalytics.setUserProperty("app_type", "instant");
            } else {
                firebaseAnalytics.setUserProperty("app_type", "installed");
            }

            // Log device-based UI mode
            if (deviceInfo.isTv()) {
                firebaseAnalytics.setUserProperty("ui_mode", "tv");
            } else {
                firebaseAnalytics.setUserProperty("ui_mode", "mobile");
            }

        } catch (RuntimeException e) {
            // The result is discarded; the catch only stops the exception from leaving the
            // constructor.
            e.getMessage();
        }

    }

    @Override
    public void logEventWithParams(String category, String name, Map<String, String> params) {
        // The local log line is written outside the try, so a failure in the logger itself is not
        // caught here.
        logger.log("Log category = %s, event = %s, params = %s", category, name, params);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            // Caller entries go in after the two standard keys, so a param with the same key as
            // ITEM_CATEGORY or ITEM_NAME replaces that value.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            // The Firebase event name is the name argument; the category travels only as a bundle
            // parameter.
            firebaseAnalytics.logEvent(name, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logEvent(String category, String name) {
        logger.log("Log category = %s, event = %s", category, name);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            firebaseAnalytics.logEvent(name, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }

    }

    @Override
    public void logException(String tag, Exception ex) {
        try {
            // Exceptions are written only to the local log and are not sent to Firebase.
            logger.log("Log exception: tag = %s message = %s", tag, ex.getMessage());
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logEventWithLabel(String category, String name, String label) {
        logger.log("Log category = %s, event = %s, label = %s", category, name, label);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            // The label is stored as the CONTENT parameter; GameEventTracker passes null here for
            // screen views.
            bundle.putString(FirebaseAnalytics.Param.CONTENT, label);
            firebaseAnalytics.logEvent(name, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logEventWithValue(String category, String name, long value) {
        logger.log("Log category = %s, event = %s, value = %d", category, name, value);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            // The only method that stores a numeric parameter, as a long under VALUE.
            bundle.putLong(FirebaseAnalytics.Param.VALUE, value);
            firebaseAnalytics.logEvent(name, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logScreenView(String screenName) {
        try {
            logger.log("Log screen view: screen = %s", screenName);
            // Unlike the event methods, this one checks for a null instance explicitly instead of
            // relying on the catch.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.setCurrentScreen(activity, screenName, null);
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

}
