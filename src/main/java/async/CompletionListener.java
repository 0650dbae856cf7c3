package async;

/**
 * Told when a task completes, whether it succeeded or not.
 */
public interface CompletionListener {
    /**
     * Called whether the task succeeded or failed, so both outcomes must be handled.
     */
    void onComplete(CompletionTask task);
}
