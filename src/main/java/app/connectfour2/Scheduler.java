package app.connectfour2;

/**
 * Accepts a task to run later; when it runs is up to the implementation.
 */
public interface Scheduler {
    void schedule(Runnable task);
}
