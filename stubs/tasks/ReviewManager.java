package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for a Play services task that completes later: queued listener entries run on drain()
 * once the task has a result or an exception.
 */
public final class ReviewManager<T> {

    /** A queued listener; it decides itself whether the outcome concerns it. */
    public interface Entry {
        void onComplete(ReviewManager<?> task);
    }

    public final Object lock = new Object();
    public final Queue<Entry> listenerQueue = new ConcurrentLinkedQueue<>();
    public boolean complete;
    public T result;
    public Exception exception;

    public void setResult(T value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        drain();
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        drain();
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Play services throws RuntimeExecutionException here; this stub throws a plain
                // RuntimeException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** Runs and removes the queued entries once the task is complete; before that it does nothing. */
    public void drain() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        Entry entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.onComplete(this);
        }
    }
}
