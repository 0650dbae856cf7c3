package completable;

import disposables.EmptyDisposable;
import reactive.Completable;
import reactive.CompletableObserver;

/**
 * Holder class for an empty instance to be reused everywhere
 */
public final class CompletableEmpty extends Completable {
    /**
     * Singular instance of an empty completable
     */
    public static final Completable instance = new CompletableEmpty();

    /**
     * Subscribe the wrapping observer on the given source chain
     * @param observer  The event logic that decorates the current type
     */
    @Override
    public void subscribeActual(CompletableObserver observer) {
        // onSubscribe must come before onComplete; there is nothing to cancel, so the shared empty
        // disposable is passed and completion is immediate.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
