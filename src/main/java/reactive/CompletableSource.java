package reactive;

/**
 * A source that signals completion or an error to one observer per subscription.
 */
public interface CompletableSource {
    /**
     * Each call is a separate subscription with its own single terminal signal.
     */
    void subscribe(CompletableObserver observer);
}
