package reactive;

import java.util.Objects;

/**
 * A source of items: subscribe hands the observer to subscribeActual.
 */
public abstract class Stream<T> {

    public final void subscribe(StreamObserver<? super T> observer) {
        // A null observer fails here, before subscribeActual runs.
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    public abstract void subscribeActual(StreamObserver<? super T> observer);
}
