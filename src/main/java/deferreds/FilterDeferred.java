/*
 * Relays the source's value when the predicate accepts it, turns a rejected value into an empty
 * completion, and turns a throwing predicate into an error.
 */
package deferreds;

import errors.Exceptions;
import functional.ThrowingPredicate;
import reactive.Deferred;

/** Passes the value on when the predicate accepts it, else completes empty. */
public final class FilterDeferred<T> extends Deferred<T> {
    public final Deferred<T> source;
    public final ThrowingPredicate<? super T> predicate;

    public FilterDeferred(Deferred<T> source, ThrowingPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribe(final Observer<? super T> observer) {
        source.subscribe(new Relay<T>(observer) {
            @Override
            public void onSuccess(T value) {
                boolean pass;
                try {
                    pass = predicate.test(value);
                } catch (Throwable e) {
                    // The throwable goes to Exceptions.handleFatal before the observer sees it as
                    // an error; the return keeps onSuccess or onComplete from following.
                    Exceptions.handleFatal(e);
                    observer.onError(e);
                    return;
                }
                if (pass) {
                    observer.onSuccess(value);
                } else {
                    // A rejected value ends empty, which a FallbackDeferred wrapping this one
                    // answers from its other source.
                    observer.onComplete();
                }
            }
        });
    }
}
