package disposables;

import disposable.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one disposable at a time; disposing it disposes the one held now and any set later.
 */
public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {

    /** Replaces the held disposable without disposing the old one. */
    public boolean replace(Disposable next) {
        // Once disposed, any later value is disposed on arrival and this returns false.
        return DisposableHelper.replace(this, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // A held null counts as not disposed.
        return get() == DisposableHelper.DISPOSED;
    }
}
