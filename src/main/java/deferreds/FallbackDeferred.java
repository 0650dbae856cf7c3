/*
 * Tries the source first and, only when it completes without a value, subscribes the same observer
 * to the other deferred, which then decides the outcome.
 */
package deferreds;

import reactive.Deferred;

/** Relays the source; when the source completes empty, the other deferred answers instead. */
public final class FallbackDeferred<T> extends Deferred<T> {
    public final Deferred<T> source;
    public final Deferred<? extends T> other;

    public FallbackDeferred(Deferred<T> source, Deferred<? extends T> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribe(final Observer<? super T> observer) {
        source.subscribe(new Relay<T>(observer) {
            @Override
            public void onSuccess(T value) {
                observer.onSuccess(value);
            }

            @Override
            public void onComplete() {
                // The other deferred is subscribed only here, on an empty completion, and never
                // when the source succeeds.
                other.subscribe(observer);
            }
        });
    }
}
