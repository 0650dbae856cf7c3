package scheduling;

import app.connectfour2.Scheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The game's scheduler: each task is handed to the executor; the scheduled executor is held
 * alongside it.
 */
public final class TaskScheduler implements Scheduler {
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;

    public TaskScheduler(Executor executor, ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public void schedule(Runnable task) {
        // Each task goes straight to the plain executor, with no delay; the executor decides
        // thread and order.
        executor.execute(task);
    }
}
