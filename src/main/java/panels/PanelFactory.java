package panels;

import java.util.function.Supplier;

import javax.inject.Provider;

/**
 * Base of the board screen's panel factories: each holds the providers of one panel's dependencies
 * under the board screen's names, read from the menu screen's factory.
 */
public abstract class PanelFactory {

    /**
     * Returns the reference unchanged; a null reference throws NullPointerException naming the argument index.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        return app.menu2.NewGameScreenFactory.checkNotNull(reference, argumentIndex);
    }

    /**
     * A provider that reads the menu factory's provider when it is called, so a factory can be named before
     * the menu factory behind it is built.
     */
    @SuppressWarnings("unchecked")
    protected static <T> Provider<T> lazy(final Supplier<? extends Provider<?>> source) {
        // The cast is unchecked and erased, so a wrong type is caught only where the caller uses
        // the value. A null source provider throws NullPointerException at call time.
        return () -> (T) source.get().get();
    }
}
