package tasks;

import java.util.concurrent.Executor;

/** Stand-in for a queued Play services failure listener: runs it on its executor after failure. */
public final class FailureListenerEntry<T> implements ReviewManager.Entry {

    private final Executor executor;
    private final FailureListener listener;

    public FailureListenerEntry(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(ReviewManager<?> task) {
        Exception exception;
        synchronized (task.lock) {
            exception = task.exception;
        }
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
    }
}
