package injection;

import game.Settings;

import java.util.Objects;

import playgames.GameSettings;

/**
 * Switcher 0 gives game settings, any other value the settings; a null result throws.
 */
public final class SettingsFactory implements ve.a_2 {
  public final int switcher;
  public final ModuleBase module;
  public final ve.a_2 provider;

  public SettingsFactory(ModuleBase module, ve.a_2 provider, int switcher) {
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
