package callbacks;

import app.function.ValueSupplier;

/** Callbacks shared by the code running on one thread; DEFAULT makes a fresh set per thread. */
public final class SharedCallbacks {
    /**
     * Each get makes a new instance; nothing is shared between calls.
     */
    public static final ValueSupplier<SharedCallbacks> DEFAULT = SharedCallbacks::new;
}
