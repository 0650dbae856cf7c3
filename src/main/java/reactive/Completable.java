package reactive;

import java.util.Objects;

/**
 * Base of the completable operators: subscribe hands the observer to subscribeActual.
 */
public abstract class Completable implements CompletableSource {

    @Override
    public final void subscribe(CompletableObserver observer) {
        // A null observer fails here with a NullPointerException, before any subclass code runs.
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    public abstract void subscribeActual(CompletableObserver observer);
}
