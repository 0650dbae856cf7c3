package sync;

/**
 * Runs sections of work under one lock, so each section sees and leaves the store consistent.
 */
public interface Guard {

    /** A unit of work run under the guard. */
    interface Section<T> {
        /**
         * Runs while the guard's lock is held; its result goes back to the caller.
         */
        T call();
    }
}
