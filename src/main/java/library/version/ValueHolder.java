package library.version;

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

import components.DeferredHandler;
import tasks.FailureListener;
import tasks.SuccessListener;

/**
 * Multi-purpose holder whose single value field has a different type per constructor; each method
 * casts value to the type it expects, so calling one on a holder built another way throws
 * ClassCastException.
 */
public class ValueHolder implements DeferredHandler, SuccessListener, FailureListener {
    public Object value;

    public static volatile ValueHolder instance;

    /**
     * 1 makes a HashMap, 2 an ArrayList, 3 leaves value null, any other count a HashSet.
     */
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

        String msg1 = String.valueOf(
                new StringBuilder(39).append("UID: [").append(uid).append("]  PID: [").append(pid).append("] ")
                        .toString()
        );
        // Prefixes the text with the process ids, e.g. uid 10001, pid 42, "Tag" gives "UID:
        // [10001]  PID: [42] Tag".
        this.value = s.length() != 0 ? msg1.concat(s) : new String(msg1);
    }

    /**
     * Returns "tag : message"; when formatting fails the raw format is kept and the arguments are
     * appended in brackets, so the log line is never lost.
     */
    public static String formatMessage(String tag, String format, Object... args) {
        // With no arguments the format is used verbatim, so a literal % is not interpreted.
        if (args.length > 0) {
            try {
                format = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                String formatText = String.valueOf(format);
                Log.e("PlayCore", formatText.length() != 0 ? "Unable to format ".concat(formatText) : new String("Unable to format "), e);
                String joinedArgs = TextUtils.join(", ", args);
                StringBuilder builder = new StringBuilder(String.valueOf(format).length() + 3 + String.valueOf(joinedArgs).length());
                builder.append(format);
                builder.append(" [");
                builder.append(joinedArgs);
                builder.append("]");
                format = builder.toString();
            }
        }
        StringBuilder result = new StringBuilder(String.valueOf(tag).length() + 3 + String.valueOf(format).length());
        result.append(tag);
        result.append(" : ");
        result.append(format);
        return result.toString();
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

    public int logInfo(int level, String format, Object[] args) {
        // Logs nothing and returns 0 when the tag is not loggable at the level.
        if (Log.isLoggable("PlayCore", level)) {
            return Log.i("PlayCore", formatMessage((String) value, format, args));
        }
        return 0;
    }

    public void logError(Throwable thrown, String format, Object... args) {
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatMessage((String) value, format, args), thrown);
        }
    }

    /**
     * Returns a read-only view of the live set, not a copy; later additions show through it.
     */
    public Set getItems() {
        synchronized ((Set) this.value) {
            return Collections.unmodifiableSet((Set) this.value);
        }
    }
}
