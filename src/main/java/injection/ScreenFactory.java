package injection;

import app.connectfour2.AppModule;
import deeplink.RatingPrompt;
import deeplink.RatingPromptFactory;

import java.util.Objects;

import launch.AppFactory;

/**
 * Switcher 0 gives the app factory; any other value builds a new rating prompt on each call.
 */
public final class ScreenFactory implements javax.inject.Provider {
  public final int switcher;
  public final AppModule module;
  public final javax.inject.Provider provider;

  public ScreenFactory(AppModule module, javax.inject.Provider provider, int switcher) {
    this.switcher=switcher;
    this.module=module;
    this.provider=provider;
  }

  @Override
  public Object get() {
    switch (switcher) {
      case 0:
        AppFactory appFactory=(AppFactory)provider.get();
        return Objects.requireNonNull(appFactory, "Cannot return null from a non-@Nullable @Provides method");
      default:
        RatingPromptFactory ratingPromptFactory=(RatingPromptFactory)provider.get();
        // A null factory fails here before the null check on the prompt.
        RatingPrompt ratingPrompt=ratingPromptFactory.create();
        return Objects.requireNonNull(ratingPrompt, "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
