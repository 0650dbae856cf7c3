package reactive;

import disposable.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks, directly or through a worker whose tasks can all be cancelled together.
 */
public abstract class Scheduler {

    public abstract Worker createWorker();

    /**
     * Runs outside any worker, so disposing a worker leaves this task untouched.
     */
    public abstract Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit);

    /** Runs tasks in order; dispose cancels the ones not yet run. */
    public abstract static class Worker implements Disposable {
        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);
    }
}
