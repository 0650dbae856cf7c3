/*
 * Returns a new GameOptions.Settings with its flag false on every get(), after a check that module
 * is non-null.
 */
package app.connectfour2;

import java.util.Objects;

import javax.inject.Provider;
import options.GameOptions;

public final class OptionsProvider implements Provider {
  public final ConnectFourComponent module;

  public OptionsProvider(ConnectFourComponent module) {
    this.module = module;
  }

  @Override public Object get() {
    Objects.requireNonNull(module);
    return new GameOptions.Settings(false);
  }
}
