package deeplink;

import javax.inject.Provider;

/**
 * Builds a new link handler from freshly resolved dependencies on each call.
 */
public final class RatingPromptFactory {

    public final Provider<DeepLinkHandler.HandlerDependencies> dependencies;

    public RatingPromptFactory(Provider<DeepLinkHandler.HandlerDependencies> dependencies) {
        this.dependencies = dependencies;
    }

    public RatingPrompt create() {
        return new DeepLinkHandler(dependencies.get());
    }
}
