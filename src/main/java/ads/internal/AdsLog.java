package ads.internal;

import android.util.Log;

/**
 * The ads library's log, under the tag "Ads".
 */
public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message, Throwable error) {
        // Logged at error level, with the throwable's stack trace appended.
        Log.e("Ads", message, error);
    }
}
