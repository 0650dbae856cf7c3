/*
 * Transforms the source's value with a mapper and relays the result; a throwing mapper or a null
 * result reaches the observer as an error.
 */
package deferreds;

import java.util.Objects;

import errors.Exceptions;
import functional.ThrowingFunction;
import reactive.Deferred;

/** Succeeds with the mapper's result for the value; the mapper may not return null. */
public final class MapDeferred<T, R> extends Deferred<R> {
    public final Deferred<T> source;
    public final ThrowingFunction<? super T, ? extends R> mapper;

    public MapDeferred(Deferred<T> source, ThrowingFunction<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribe(final Observer<? super R> observer) {
        source.subscribe(new Relay<T>(observer) {
            @Override
            public void onSuccess(T value) {
                R mapped;
                try {
                    // requireNonNull sits inside the try, so a null result becomes a caught
                    // NullPointerException delivered through onError.
                    mapped = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null item");
                } catch (Throwable e) {
                    Exceptions.handleFatal(e);
                    observer.onError(e);
                    return;
                }
                // onSuccess is outside the try, so an exception thrown by the observer itself is
                // not reported back to it as an error.
                observer.onSuccess(mapped);
            }
        });
    }
}
