package functional;

/** A runnable that may throw. */
public interface ThrowingAction {
    /**
     * Unlike Runnable, run may throw checked exceptions, which callers must handle.
     */
    void run() throws Exception;
}
