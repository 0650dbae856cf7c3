package tasks;

/**
 * Stand-in for the Play services Task: the stand-in APIs finish their work before they return a
 * task, so a success listener runs at once when the task succeeded and never when it failed.
 */
public final class Task<T> {

    public final T result;
    public final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Task<T> addOnSuccessListener(SuccessListener listener) {
        if (isSuccessful()) {
            // Runs on the calling thread before returning; Play services posts it to the main
            // thread.
            listener.onSuccess(result);
        }
        return this;
    }

    /** The activity-scoped form: the listener is dropped once the activity stops (here: runs at once). */
    public Task<T> addOnSuccessListener(android.app.Activity activity, SuccessListener listener) {
        return addOnSuccessListener(listener);
    }

    public Task<T> addOnFailureListener(FailureListener listener) {
        if (!isSuccessful()) {
            listener.onFailure(exception);
        }
        return this;
    }

    public Task<T> addSuccessListener(SuccessListener listener) {
        return addOnSuccessListener(listener);
    }

    public Task<T> addListener(SuccessListener listener) {
        return addOnSuccessListener(listener);
    }
}
