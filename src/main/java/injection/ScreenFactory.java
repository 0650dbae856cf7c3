package injection;

import app.connectfour2.AppModule;
import deeplink.LinkHandler;
import deeplink.LinkHandlerFactory;

import java.util.Objects;

import launch.GameApplication;

/**
 * Switcher 0 gives the game; any other value builds a new link handler on each call.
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
        GameApplication game=(GameApplication)provider.get();
        return Objects.requireNonNull(game, "Cannot return null from a non-@Nullable @Provides method");
      default:
        LinkHandlerFactory linkHandlerFactory=(LinkHandlerFactory)provider.get();
        // A null factory fails here before the null check on the handler.
        LinkHandler linkHandler=linkHandlerFactory.create();
        return Objects.requireNonNull(linkHandler, "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
