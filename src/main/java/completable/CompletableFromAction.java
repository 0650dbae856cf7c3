package completable;

import disposable.Disposable;
import functional.ThrowingAction;
import errors.Exceptions;
import reactive.Completable;
import reactive.CompletableObserver;

/**
 * A completable which runs the given action when subscribed to
 * and simply completes or errors out when the action throws an exception
 */
public final class CompletableFromAction extends Completable {

    /**
     * The action to run when subscribed to
     */
    public final ThrowingAction action;

    /**
     * Construct a consuming completable source
     *
     * @param action the action to run when subscribed to
     */
    public CompletableFromAction(final ThrowingAction action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final Disposable d = Disposable.empty();
        // The disposable is handed out before the action runs, so disposing during the action
        // suppresses the terminal signal below.
        observer.onSubscribe(d);
        try {
            this.action.run();
        } catch (final Throwable ex) {
            // If handleFatal throws, no signal is sent.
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
