package completable;

import java.util.concurrent.Callable;

import disposable.Disposable;
import errors.Exceptions;
import reactive.Completable;
import reactive.CompletableObserver;

/**
 * A completable which calls the given callable when subscribed to
 * and simply completes or errors out when the callable throws an exception
 */
public final class CompletableFromCallable extends Completable {

    /**
     * The callable to run when subscribed to
     */
    public final Callable<?> callable;

    /**
     * Construct a consuming completable source
     *
     * @param callable the callable to run when subscribed to
     */
    public CompletableFromCallable(final Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final Disposable d = Disposable.empty();
        // The disposable is handed out before the callable runs, so disposing during the call
        // suppresses the terminal signal below.
        observer.onSubscribe(d);
        try {
            // The callable's result is discarded; only whether it throws matters.
            this.callable.call();
        } catch (final Throwable ex) {
            Exceptions.handleFatal(ex);
            if (!d.isDisposed()) {
                observer.onError(ex);
            }
            // Return so onComplete never follows onError.
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
