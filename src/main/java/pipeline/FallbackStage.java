/*
 * Relays a source stream to one observer. When the source completes without emitting anything, it
 * subscribes to the second stream and relays that one instead. One SequentialDisposable is given
 * to the observer up front and always stands for the subscription that is live now, so a single
 * dispose reaches either the source or the fallback. Errors from either stream go straight
 * through; only an empty completion switches streams.
 */
package pipeline;

import disposable.Disposable;
import disposables.SequentialDisposable;
import reactive.Stream;
import reactive.StreamObserver;

/** Relays the source; when it completes without any item, the other stream is relayed instead. */
public final class FallbackStage<T> extends Stream<T> {
    public final Stream<T> source;
    public final Stream<? extends T> other;

    public FallbackStage(Stream<T> source, Stream<? extends T> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(final StreamObserver<? super T> observer) {
        // This is handed over before any upstream exists, and each onSubscribe below replaces its
        // content, so disposal reaches whichever stream runs now.
        final SequentialDisposable serial = new SequentialDisposable();
        observer.onSubscribe(serial);
        source.subscribe(new StreamObserver<T>() {
            // The first item clears this flag. Zero items then onComplete subscribes to other; one
            // item then onComplete just completes.
            boolean empty = true;

            @Override
            public void onSubscribe(Disposable d) {
                serial.replace(d);
            }

            @Override
            public void onNext(T item) {
                empty = false;
                observer.onNext(item);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                if (!empty) {
                    observer.onComplete();
                    return;
                }
                empty = false;
                other.subscribe(new StreamObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        serial.replace(d);
                    }

                    @Override
                    public void onNext(T item) {
                        observer.onNext(item);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
            }
        });
    }
}
