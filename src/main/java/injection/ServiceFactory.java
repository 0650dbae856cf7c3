/*
 * Returns a rewards service when the switcher is 0 and a matchmaking service for any other value.
 * Both come from the one wrapped provider, are cast to their types and are refused with
 * NullPointerException if null; the module is kept but never read.
 */
package injection;

import game.MatchmakingService;

import java.util.Objects;

import rewards.RewardsService;

public final class ServiceFactory implements javax.inject.Provider {
  public final int switcher;
  public final ModuleBase module;
  public final javax.inject.Provider provider;

  public ServiceFactory(ModuleBase module, javax.inject.Provider provider, int switcher) {
    this.switcher=switcher;
    this.module=module;
    this.provider=provider;
  }

  @Override
  public Object get() {
    switch (switcher) {
      case 0:
        RewardsService rewardsService=(RewardsService)provider.get();
        return Objects.requireNonNull(rewardsService, "Cannot return null from a non-@Nullable @Provides method");
      default:
        MatchmakingService matchmakingService=(MatchmakingService)provider.get();
        return Objects.requireNonNull(matchmakingService, "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
