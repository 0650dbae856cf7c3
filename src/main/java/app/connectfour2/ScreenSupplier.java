package app.connectfour2;

import com.google.common.base.Supplier;

/** Gives what the factory builds; MiscProvider memoizes it so it is built on first use. */
public final class ScreenSupplier implements Supplier<Object> {
    public final javax.inject.Provider<?> factory;

    public ScreenSupplier(javax.inject.Provider<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        // Nothing is cached here. Each get() calls the factory again, so the memoizing has to wrap
        // this supplier.
        return factory.get();
    }
}
