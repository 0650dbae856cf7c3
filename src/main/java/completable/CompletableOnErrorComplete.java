package completable;

import disposable.Disposable;
import exceptions.CompositeException;
import functional.ThrowingPredicate;
import errors.Exceptions;
import reactive.Completable;
import reactive.CompletableObserver;
import reactive.CompletableSource;

/**
 * Subscribe to the upstream and when the upstream fails with an error, pass the error
 * to the given predicate, and if it returned true the error is reported as an onComplete event, otherwise it is reported
 * as an onError event to the downstream
 * <p>
 * If the supplied predicate throws, both errors are forwarded to the downstream as a composite.
 */
public final class CompletableOnErrorComplete extends Completable {

    public final CompletableSource source;

    /**
     * Decides per error whether it is turned into a completion.
     */
    public final ThrowingPredicate<? super Throwable> predicate;

    public CompletableOnErrorComplete(final CompletableSource source, final ThrowingPredicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        // No disposable of its own: the source's is forwarded unchanged, so disposal goes straight
        // to the source.
        this.source.subscribe(new OnErrorCompleteObserver(observer));
    }

    /**
     * This observer completes the downstream when the predicate accepts the error
     */
    public final class OnErrorCompleteObserver implements CompletableObserver {

        /**
         * The downstream reference
         */
        public final CompletableObserver downstream;

        /**
         * Construct an on-error-complete observer
         *
         * @param downstream the downstream reference
         */
        public OnErrorCompleteObserver(final CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(final Throwable e) {
            boolean complete;
            try {
                complete = predicate.test(e);
            } catch (final Throwable e2) {
                Exceptions.handleFatal(e2);
                // The composite lists the original error first, then the predicate's.
                downstream.onError(new CompositeException(e, e2));
                return;
            }

            // True swallows the error and completes; false forwards the original error unchanged.
            if (complete) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onSubscribe(final Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onComplete() {
            // Normal completion passes through without consulting the predicate.
            downstream.onComplete();
        }
    }
}
