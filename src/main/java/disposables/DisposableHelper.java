package disposables;

import disposable.Disposable;
import plugins.ErrorPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for disposables held in an AtomicReference; DISPOSED marks a reference that was disposed.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /**
     * Stores next unless the field was disposed, in which case next is disposed instead; the
     * previous value is not disposed.
     */
    public static boolean replace(AtomicReference<Disposable> field, Disposable next) {
        while (true) {
            Disposable current = field.get();
            // A field already disposed rejects next and disposes it at once, so it is not left
            // running.
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            // Another thread changed the field since the read; retry with the new value.
            if (field.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /** Disposes the held value once and marks the field DISPOSED. */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            // getAndSet lets only one caller win a race; the loser sees DISPOSED and returns
            // false.
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True when current is still unset; a second disposable is disposed and reported.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            ErrorPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        // A field set twice keeps the first value; the second is disposed and the error reported.
        if (current != null) {
            next.dispose();
            ErrorPlugins.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
