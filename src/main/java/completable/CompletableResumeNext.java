package completable;

import disposable.Disposable;
import exceptions.CompositeException;
import functional.ThrowingFunction;
import disposables.SequentialDisposable;
import errors.Exceptions;
import reactive.Completable;
import reactive.CompletableObserver;
import reactive.CompletableSource;

/**
 * Resume with another CompletableConsumable when the upstream CompletableConsumable signals an error
 */
public final class CompletableResumeNext extends Completable {

    /**
     * The source to subscribe to
     */
    public final CompletableSource source;

    /**
     * The error handle which in turn returns a source to subscribe to
     */
    public final ThrowingFunction<? super Throwable, ? extends CompletableSource> errorMapper;

    /**
     * The container for sources of a resumable process
     *
     * @param source        the source to subscribe to
     * @param errorMapper   the error handler
     */
    public CompletableResumeNext(final CompletableSource source,
                                 final ThrowingFunction<? super Throwable, ? extends CompletableSource> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    /**
     * Subscribe the wrapping observer on the given source chain
     * @param observer  The event logic that decorates the current type
     */
    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final SequentialDisposable disp = new SequentialDisposable();
        // The downstream holds one sequential disposable for both the main and the resumed source,
        // so disposing it cancels whichever is active.
        observer.onSubscribe(disp);
        this.source.subscribe(new ResumeNextObserver(observer, disp));
    }

    /**
     * The observer of this resumable
     */
    public final class ResumeNextObserver implements CompletableObserver {
        /**
         * The next element of the chain
         */
        public final CompletableObserver downstream;

        /**
         * The decorator of the waiting termination event
         */
        public final SequentialDisposable arbiter;

        /**
         * The observer of this resumable process
         *
         * @param downstream The next element of the chain
         * @param arbiter The decorator of the waiting termination event
         */
        public ResumeNextObserver(final CompletableObserver downstream, final SequentialDisposable arbiter) {
            this.downstream = downstream;
            this.arbiter = arbiter;
        }

        /**
         * Resume with a different source
         * @param e the error thrown by the source
         */
        @Override
        public void onError(final Throwable e) {
            CompletableSource next;

            try {
                // The mapper sees the original error; if it throws, the composite lists the
                // mapper's error first, then the original.
                next = errorMapper.apply(e);
            } catch (final Throwable ex) {
                Exceptions.handleFatal(ex);
                downstream.onError(new CompositeException(ex, e));
                return;
            }

            // A null replacement becomes a NullPointerException whose cause is the original error.
            if (next == null) {
                final NullPointerException npe = new NullPointerException("The CompletableConsumable returned is null");
                npe.initCause(e);
                downstream.onError(npe);
                return;
            }

            // The inner observer reuses the same arbiter, so the resumed source's disposable
            // replaces the failed one.
            next.subscribe(new ResumeNextInnerObserver());
        }

        /**
         * Add the resumable process to the disposables as well
         *
         * @param d the disposable event
         */
        @Override
        public void onSubscribe(final Disposable d) {
            // Stores the main source's disposable in the arbiter the downstream already holds.
            arbiter.replace(d);
        }

        /**
         * Complete the downstream
         */
        @Override
        public void onComplete() {
            // Completion of the main source passes through; the mapper is used only on error.
            downstream.onComplete();
        }

        /**
         * The resumed inner observer
         */
        public final class ResumeNextInnerObserver implements CompletableObserver {
            /**
             * Forward the error of the resumed source to the downstream
             *  @param e the error
             */
            @Override
            public void onError(final Throwable e) {
                // Errors from the resumed source go straight downstream; the mapper is not applied
                // again.
                downstream.onError(e);
            }

            /**
             * Store the disposable of the resumed source
             *  @param d the disposable event
             */
            public void onSubscribe(final Disposable d) {
                arbiter.replace(d);
            }

            /**
             * Complete the downstream when the resumed source completes
             */
            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }
    }
}
