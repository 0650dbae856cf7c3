package measurement;

import android.util.Log;

/** Stand-in for the measurement library's diagnostic log: writes to the Android log. */
public final class EventLog {
    public void error(String message, Object arg) {
        Log.e("FA", message + ": " + arg);
    }
}
