/*
 * Forwards a source item only when the predicate returns true, and drops rejected items without
 * any signal. A done flag lets the first terminal event through and blocks every later event.
 */
package pipeline;

import disposable.Disposable;
import errors.Exceptions;
import functional.ThrowingPredicate;
import reactive.Stream;
import reactive.StreamObserver;

/** Passes on the items the predicate accepts; a throwing predicate ends the stream with its error. */
public final class FilterStage<T> extends Stream<T> {
    public final Stream<T> source;
    public final ThrowingPredicate<? super T> predicate;

    public FilterStage(Stream<T> source, ThrowingPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(final StreamObserver<? super T> observer) {
        source.subscribe(new StreamObserver<T>() {
            // This is set in onSubscribe, so the source must call onSubscribe before onNext, or a
            // throwing predicate cannot dispose it.
            Disposable upstream;
            boolean done;

            @Override
            public void onSubscribe(Disposable d) {
                upstream = d;
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T item) {
                if (done) {
                    return;
                }
                boolean pass;
                try {
                    pass = predicate.test(item);
                } catch (Throwable e) {
                    // The error goes to Exceptions.handleFatal first. Then the source is disposed,
                    // and the error passes through this observer's own onError, which sets done so
                    // later items and terminals are ignored.
                    Exceptions.handleFatal(e);
                    upstream.dispose();
                    onError(e);
                    return;
                }
                if (pass) {
                    observer.onNext(item);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!done) {
                    done = true;
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    observer.onComplete();
                }
            }
        });
    }
}
