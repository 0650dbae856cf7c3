package reactive;

import disposable.Disposable;

/**
 * Receives onSubscribe first, then at most one of onComplete or onError.
 */
public interface CompletableObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    /**
     * Terminal like onComplete: after either one, no further signal follows.
     */
    void onError(Throwable e);
}
