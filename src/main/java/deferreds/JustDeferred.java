/*
 * Emits one fixed value, synchronously, to every subscriber.
 */
package deferreds;

import java.util.Objects;

import reactive.Deferred;

/** Succeeds with the given value. */
public final class JustDeferred<T> extends Deferred<T> {
    public final T value;

    public JustDeferred(T value) {
        // A null is refused at construction with a NullPointerException, not at subscribe.
        this.value = Objects.requireNonNull(value, "The item is null");
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        observer.onSuccess(value);
    }
}
