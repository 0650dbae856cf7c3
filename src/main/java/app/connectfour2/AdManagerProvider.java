package app.connectfour2;

import java.util.Objects;

import ads.AdManager;
import inject.Provider;
import observable.ValueRegistry;

/**
 * Returns the ad manager and also stores it in the presenter registry as a side effect of get.
 */
public final class AdManagerProvider implements Provider {
  public final ActivityModule module;
  public final Provider<AdManager> adManager;
  public final Provider<ValueRegistry<AdPresenter>> presenters;

  public AdManagerProvider(
      ActivityModule module, Provider<AdManager> adManager, Provider<ValueRegistry<AdPresenter>> presenters) {
    this.module = module; this.adManager = adManager; this.presenters = presenters;
  }

  @Override public Object get() {
    ActivityModule owner = module;
    AdManager manager = adManager.get();
    ValueRegistry<AdPresenter> registry = presenters.get();
    Objects.requireNonNull(owner);
    // The registry is set before the null check, so a null manager is stored and only then
    // rejected.
    registry.set(manager);
    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
