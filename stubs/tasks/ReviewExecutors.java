package tasks;

import java.util.concurrent.Executor;

/** Stand-in for the Play services task executors. */
public final class ReviewExecutors {

    /** Runs a listener on the main thread, as Play's default task executor does. */
    public static final Executor listenerExecutor = new android.os.Handler(android.os.Looper.getMainLooper())::post;

    private ReviewExecutors() {
    }
}
