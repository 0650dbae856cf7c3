package deferred;

import javax.inject.Provider;

/**
 * Holds two providers whose values are asked for only when they are needed.
 */
public final class DeferredDependencies {

    /**
     * Raw providers: whoever calls get must cast the value.
     */
    public final Provider firstProvider;

    public final Provider secondProvider;

    public DeferredDependencies(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
