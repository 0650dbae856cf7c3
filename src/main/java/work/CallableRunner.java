package work;

import completion.CompletionSource;

/** Delivers the outcome of a callable to a callback. */
public final class CallableRunner {

    /**
     * Only the nested types are used; the class itself is never instantiated.
     */
    private CallableRunner() {
    }

    public interface Callback {
        void onResult(Object result);

        void onError(Exception e);
    }

    /** Completes its task with the result, or fails it with the error. */
    public static final class CallbackAdapter implements Callback {
        public final CompletionSource<Object> source;

        public CallbackAdapter(CompletionSource<Object> source) {
            this.source = source;
        }

        @Override
        public void onResult(Object result) {
            // A result goes straight to the task, while an error goes through the source's fail.
            // Both use the same source.
            source.task.setResult(result);
        }

        @Override
        public void onError(Exception e) {
            source.fail(e);
        }
    }
}
