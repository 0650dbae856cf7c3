package callbacks;

/** Receives the result of an asynchronous operation. */
public interface ResultCallback<T> {
    /**
     * Given the operation's result when it is ready; T is its type.
     */
    void onResult(T result);
}
