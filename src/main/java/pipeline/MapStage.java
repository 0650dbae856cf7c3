/*
 * Forwards the mapper's result for each source item. A throwing mapper or a null result disposes
 * the source and ends the stream with that error. A done flag keeps every later event from the
 * observer once a terminal one has gone through.
 */
package pipeline;

import java.util.Objects;

import disposable.Disposable;
import errors.Exceptions;
import functional.ThrowingFunction;
import reactive.Stream;
import reactive.StreamObserver;

/** Passes on the mapper's result for each item; a throwing mapper ends the stream with its error. */
public final class MapStage<T, R> extends Stream<R> {
    public final Stream<T> source;
    public final ThrowingFunction<? super T, ? extends R> mapper;

    public MapStage(Stream<T> source, ThrowingFunction<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(final StreamObserver<? super R> observer) {
        source.subscribe(new StreamObserver<T>() {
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
                R mapped;
                try {
                    // A null result throws a NullPointerException here, so it takes the same path
                    // as a mapper exception.
                    mapped = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null value");
                } catch (Throwable e) {
                    Exceptions.handleFatal(e);
                    // This uses the handle saved in onSubscribe. The error then goes through this
                    // observer's onError, which sets done so the upstream's later signals are
                    // dropped.
                    upstream.dispose();
                    onError(e);
                    return;
                }
                observer.onNext(mapped);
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
