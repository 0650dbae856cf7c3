/*
 * Hands out one of three services from a single wrapped provider, chosen by the switcher fixed at
 * construction: 0 gives a deep link service, 1 gives shared memory, and any other value gives a
 * matchmaking service.
 */
package injection;

import game.MatchmakingService;
import game.SharedMemory;

import java.util.Objects;

import links.DeepLinkService;

public final class DataFactory implements javax.inject.Provider {
  public final int switcher;
  public final ModuleBase module;
  public final javax.inject.Provider provider;

  public DataFactory(ModuleBase module, javax.inject.Provider provider, int switcher) {
    this.switcher=switcher;
    this.module=module;
    this.provider=provider;
  }

  @Override
  public Object get() {
    // Each branch casts the provider's result, so a provider of the wrong type fails with
    // ClassCastException, while a null result fails with NullPointerException.
    switch (switcher) {
      case 0:
        DeepLinkService deepLinkService=(DeepLinkService)provider.get();
        return Objects.requireNonNull(deepLinkService, "Cannot return null from a non-@Nullable @Provides method");
      case 1:
        SharedMemory sharedMemory=(SharedMemory)provider.get();
        return Objects.requireNonNull(sharedMemory, "Cannot return null from a non-@Nullable @Provides method");
      default:
        MatchmakingService matchmakingService=(MatchmakingService)provider.get();
        return Objects.requireNonNull(matchmakingService, "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
