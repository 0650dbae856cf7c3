package plugins;

/**
 * Last stop of errors that cannot be delivered to an observer: they go to the current thread's
 * uncaught exception handler.
 */
public final class ErrorPlugins {
    private ErrorPlugins() {
    }

    public static void onError(Throwable error) {
        // A null error is still reported, as a NullPointerException, so the handler never receives
        // null.
        if (error == null) {
            error = new NullPointerException("onError called with null");
        }
        Thread current = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = current.getUncaughtExceptionHandler();
        handler.uncaughtException(current, error);
    }
}
