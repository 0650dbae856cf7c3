/*
 * Defines the analytics sink: screen views, named events grouped by category with optional
 * parameters, label or numeric value, and tagged exceptions.
 */
package app.analytics;

import java.util.Map;

public interface AnalyticsLogger {

    void logScreenView(String screenName);

    void logEvent(String category, String name);

    void logEventWithParams(String category, String name, Map<String, String> params);

    void logEventWithLabel(String category, String name, String label);

    void logEventWithValue(String category, String name, long value);

    void logException(String tag, Exception ex);

}
