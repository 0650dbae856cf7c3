package disposables;

import disposable.Disposable;

/**
 * A disposable with nothing to cancel; always reports itself disposed.
 */
public enum EmptyDisposable implements Disposable {
    /**
     * Shared by all callers; dispose does nothing, so it never changes state.
     */
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
