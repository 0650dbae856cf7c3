package injection;

import deeplink.RatingPrompt;
import deeplink.RatingPromptFactory;

import java.util.Objects;

import launch.AppFactory;

/**
 * Switcher 0 gives the app factory; any other value builds a new rating prompt on each call.
 */
public final class ScreenFactory implements ve.a_2 {
  public final int switcher;
  public final AppModule module;
  public final ve.a_2 provider;

  public ScreenFactory(AppModule module, ve.a_2 provider, int switcher) {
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
