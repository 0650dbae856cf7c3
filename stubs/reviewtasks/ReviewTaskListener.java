package reviewtasks;

import java.util.concurrent.Executor;

import tasks.ReviewManager;

/** Stand-in for a queued Play Core completion listener: runs it on its executor, success or failure. */
public final class ReviewTaskListener<T> implements ReviewManager.Entry {

    private final Executor executor;
    private final ReviewManager.Entry listener;

    public ReviewTaskListener(Executor executor, ReviewManager.Entry listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(ReviewManager<?> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
