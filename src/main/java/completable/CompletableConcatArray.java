package completable;

import java.util.concurrent.atomic.AtomicInteger;

import disposable.Disposable;
import disposables.DisposableHelper;
import disposables.SequentialDisposable;
import reactive.Completable;
import reactive.CompletableObserver;
import reactive.CompletableSource;

/**
 * Subscribe to the sources one after the other and complete when all of them complete
 * or terminate with an onError signal from any of the sources.
 */
public final class CompletableConcatArray extends Completable {

    /**
     * The array of the subscribed sources
     */
    public final CompletableSource[] sources;

    /**
     * Construct the concatenation of the given sources
     *
     * @param sources the sources to subscribe to in order
     */
    public CompletableConcatArray(CompletableSource[] sources) {
        this.sources = sources;
    }

    /**
     * Subscribe the wrapping observer on the given source chain
     * @param observer  The event logic that decorates the current type
     */
    @Override
    public void subscribeActual(CompletableObserver observer) {
        ConcatInnerSubscriber concatInnerSubscriber = new ConcatInnerSubscriber(observer, sources);
        // The downstream gets the shared disposable before any source is subscribed, so it can
        // cancel the whole chain at any point.
        observer.onSubscribe(concatInnerSubscriber.disposables);
        concatInnerSubscriber.subscribeNext();
    }

    /**
     * Observes the upstream sources in order until all of them
     * terminate or the downstream cancels.
     */
    public static final class ConcatInnerSubscriber
            extends AtomicInteger
            implements CompletableObserver {
        /**
         * The downstream observer
         */
        public final CompletableObserver downstream;

        /**
         * The array of sources to be subscribed
         */
        public final CompletableSource[] sources;

        /**
         * The index to a source that will be subscribed next
         */
        public int index;

        /**
         * The container to store this chain's current subscribed components
         */
        public final SequentialDisposable disposables;

        /**
         * Create the subscriber that subscribes to the multiple elements of the chain
         *  @param actual               The event logic that decorates the current type
         * @param sources              The array of sources that this instance should subscribe to
         */
        public ConcatInnerSubscriber(CompletableObserver actual, CompletableSource[] sources) {
            this.downstream = actual;
            this.sources = sources;
            this.disposables = new SequentialDisposable();
        }

        /**
         * Forward the error to the downstream
         *
         * @param e the error
         */
        @Override
        public void onError(Throwable e) {
            // An error ends the chain at once; later sources are never subscribed.
            downstream.onError(e);
        }

        /**
         * Subscribe to the next source unless disposed or a subscription is already in progress
         */
        public void subscribeNext() {
            // If the chain's main source is already disposed or if other elements are being scheduled, don't do anything
            if (disposables.isDisposed() || (getAndIncrement() != 0)) {
                // A nonzero count means a call is already looping; the increment tells it to run
                // once more instead of recursing here.
                return;
            }

            CompletableSource[] array = sources;

            // Each pass handles one pending completion; the loop ends when decrementAndGet shows
            // no completion arrived during subscribe.
            do {
                // If the main source was cancelled, also stop the process
                if (disposables.isDisposed()) {
                    return;
                }
                // Only the call holding the counter touches index.
                int idx = index;
                index = idx + 1;

                // When having reached the end of the chain, inform the downstream that the work is complete
                if (idx == array.length) {
                    // Example: with two sources, passes at idx 0 and 1 subscribe them and idx 2
                    // completes; an empty array completes on the first pass.
                    downstream.onComplete();
                    return;
                }

                array[idx].subscribe(this);
            } while (decrementAndGet() != 0);
        }

        /**
         * Replace the disposable of the current source with the new one
         *
         * @param d the disposable event
         */
        @Override
        public void onSubscribe(Disposable d) {
            // Each new source's disposable replaces the previous one, so disposing the chain
            // reaches the source now active.
            DisposableHelper.replace(disposables, d);
        }

        /**
         * When the current source has completed, subscribe to the next one
         */
        @Override
        public void onComplete() {
            subscribeNext();
        }
    }
}
