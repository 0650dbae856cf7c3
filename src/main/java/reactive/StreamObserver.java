package reactive;

import disposable.Disposable;

/**
 * Receives onSubscribe, then any number of items, then at most one of onComplete or onError.
 */
public interface StreamObserver<T> {
    void onSubscribe(Disposable d);

    void onNext(T item);

    /**
     * Ends the stream like onComplete; no onNext may follow either one.
     */
    void onError(Throwable e);

    void onComplete();
}
