package deferreds;

import functional.ThrowingFunction;
import reactive.Deferred;

/** Fallbacks for a failed deferred. */
public final class Recoveries {

    /** Replaces any error by an empty result. */
    public static final ThrowingFunction<Throwable, Deferred<Object>> EMPTY = error -> Deferred.empty();

    /**
     * Holds constants only; never instantiated.
     */
    private Recoveries() {
    }
}
