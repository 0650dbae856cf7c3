/*
 * Emits one non-null item and then completes. It checks the handed Disposable after onSubscribe
 * and again after onNext, so disposing inside either callback stops what follows.
 */
package pipeline;

import java.util.Objects;

import disposable.Disposable;
import reactive.Stream;
import reactive.StreamObserver;

/** Emits the one given item, then completes, unless disposed first. */
public final class JustStage<T> extends Stream<T> {
    public final T value;

    public JustStage(T value) {
        this.value = Objects.requireNonNull(value, "The item is null");
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            observer.onNext(value);
            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}
