package components;

import javax.inject.Provider;

/**
 * Receives the provider of a dependency once that dependency becomes available.
 */
public interface DeferredHandler<T> {
    /**
     * The value itself comes only when the provider's get is called.
     */
    void handle(Provider<T> provider);
}
