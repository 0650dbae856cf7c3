/*
 * Passes on game settings when the switcher is 0 and general settings for any other value. Each is
 * taken from the wrapped provider and cast, and a null from the provider throws
 * NullPointerException with a fixed message.
 */
package injection;

import settings.Settings;

import java.util.Objects;

import settings.GameSettings;

public final class SettingsFactory implements javax.inject.Provider {
  public final int switcher;
  public final ModuleBase module;
  public final javax.inject.Provider provider;

  public SettingsFactory(ModuleBase module, javax.inject.Provider provider, int switcher) {
    this.switcher=switcher;
    this.module=module;
    this.provider=provider;
  }

  @Override
  public Object get() {
    switch (switcher) {
      case 0:
        GameSettings gameSettings=(GameSettings)provider.get();
        return Objects.requireNonNull(gameSettings, "Cannot return null from a non-@Nullable @Provides method");
      default:
        Settings settings=(Settings)provider.get();
        return Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
