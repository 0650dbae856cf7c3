/*
 * Selects one of four settings-side bindings by index: 0 empty menu source, 1 settings store, 2
 * scoreboard source, any other value the board input handler. Each get casts the wrapped
 * provider's value, requires the module to be non-null and returns the value after a null check.
 */
package app.connectfour2;

import java.util.Objects;

import app.menu.EmptyMenuSource;
import app.scoreboard.ScoreboardSource;
import app.settings.SettingsStore;

public final class SettingsFactory implements javax.inject.Provider {
  public final int index;

  public final ConnectFourComponent module;

  public final javax.inject.Provider provider;

  public SettingsFactory(ConnectFourComponent module, javax.inject.Provider provider, int index) {
    this.index = index;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0: {
        EmptyMenuSource menuSource = (EmptyMenuSource) provider.get();
        // The module check comes after the provider call, so a null module still lets the provider
        // run once before the NullPointerException.
        Objects.requireNonNull(module);
        // A null menu source fails here with this message, not later at use.
        Objects.requireNonNull(menuSource, "Cannot return null from a non-@Nullable @Provides method");
        return menuSource;
      }

      case 1: {
        SettingsStore settingsStore = (SettingsStore) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(settingsStore, "Cannot return null from a non-@Nullable @Provides method");
        return settingsStore;
      }

      case 2: {
        ScoreboardSource scoreboardSource = (ScoreboardSource) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(scoreboardSource, "Cannot return null from a non-@Nullable @Provides method");
        return scoreboardSource;
      }

      // Index 3 and every other unmatched value, negatives included, reach the input handler.
      default: {
        BoardInputHandler inputHandler = (BoardInputHandler) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(inputHandler, "Cannot return null from a non-@Nullable @Provides method");
        return inputHandler;
      }
    }
  }
}
