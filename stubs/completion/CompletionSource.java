package completion;

import tasks.ReviewManager;

/** Stand-in for the Play services task completion source: the producer side of its task. */
public final class CompletionSource<T> {

    public final ReviewManager<T> task = new ReviewManager<>();

    public void fail(Exception exception) {
        task.setException(exception);
    }
}
