package tasks;

import java.util.concurrent.Executor;

/** Stand-in for a queued Play services success listener: runs it on its executor after success. */
public final class SuccessListenerEntry<T> implements ReviewManager.Entry {

    private final Executor executor;
    private final SuccessListener listener;

    public SuccessListenerEntry(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(ReviewManager<?> task) {
        if (task.isSuccessful()) {
            Object result = task.getResult();
            executor.execute(() -> listener.onSuccess(result));
        }
    }
}
