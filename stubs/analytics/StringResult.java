// Stand-in for the measurement library's result holder (the SDK is not available here): a task sets
// the value and the binder thread waits for it a limited time.
package analytics;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class StringResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String value;

    public void set(String value) {
        this.value = value;
        done.countDown();
    }

    /** The value, or null if it is not set within the time. */
    public String await(long millis) {
        try {
            done.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
