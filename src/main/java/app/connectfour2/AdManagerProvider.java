/*
 * Fetches the ad manager, stores it in the presenter registry and returns it, so the registry
 * holds the same instance that this call returns.
 */
package app.connectfour2;

import java.util.Objects;

import ads.AdManager;
import javax.inject.Provider;
import registry.Registry;

public final class AdManagerProvider implements Provider {
  public final AppModule module;
  public final Provider<AdManager> adManager;
  public final Provider<Registry<AdManager>> presenters;

  public AdManagerProvider(
      AppModule module, Provider<AdManager> adManager, Provider<Registry<AdManager>> presenters) {
    this.module = module; this.adManager = adManager; this.presenters = presenters;
  }

  @Override public Object get() {
    AdManager manager = adManager.get();
    Registry<AdManager> registry = presenters.get();
    Objects.requireNonNull(module);
    // set runs before the null check on manager below.
    registry.set(manager);
    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
