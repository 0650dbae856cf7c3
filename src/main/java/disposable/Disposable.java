package disposable;

import disposables.SequentialDisposable;

/**
 * A resource or subscription that can be cancelled once.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();

    /** Returns a new disposable that is not yet disposed and holds nothing. */
    static Disposable empty() {
        // Each call builds a new SequentialDisposable, so callers never share one instance.
        return new SequentialDisposable();
    }
}
