package async;

/**
 * A task whose completion listeners are told when it ends.
 */
public interface CompletionTask {
}
