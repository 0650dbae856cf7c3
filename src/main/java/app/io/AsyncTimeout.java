/*
 * Gives TimeoutSink and TimeoutSource the hooks they wrap around each delegate call: enter does
 * nothing and timedOut returns false, so exit never throws and their caught exceptions are
 * rethrown unchanged.
 */
package app.io;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AsyncTimeout extends Timeout {

    // 60 seconds, in milliseconds and in nanoseconds.
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60L);

    public static final long TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(TIMEOUT_MILLIS);

    public final void enter() {
        return;
    }

    public final void exit(boolean throwOnTimeout) throws IOException {
        if (timedOut() && throwOnTimeout) {
            throw newTimeoutException(null);
        }
    }

    public IOException newTimeoutException(IOException cause) {
        throw new NullPointerException();
    }

    public final boolean timedOut() {
        return false;
    }
}
