package deeplink;

import javax.inject.Provider;

/**
 * Builds a new link handler from freshly resolved dependencies on each call.
 */
public final class LinkHandlerFactory {

    public final Provider<DeepLinkHandler.HandlerDependencies> dependencies;

    public LinkHandlerFactory(Provider<DeepLinkHandler.HandlerDependencies> dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Asks the provider again on each call, so every handler gets its own dependencies.
     */
    public LinkHandler create() {
        return new DeepLinkHandler(dependencies.get());
    }
}
