package tasks;

import java.util.concurrent.Executor;

/** Stand-in for the Play services task executors. */
public final class ReviewExecutors {

    /** Runs a listener on the thread that completes the task. */
    public static final Executor listenerExecutor = Runnable::run;

    private ReviewExecutors() {
    }
}
