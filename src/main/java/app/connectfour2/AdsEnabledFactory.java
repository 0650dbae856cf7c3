/*
 * Each get requires the module to be non-null, then returns a new FeatureFlags built with true.
 */
package app.connectfour2;

import java.util.Objects;

import app.game.GameComponents;

public final class AdsEnabledFactory implements javax.inject.Provider {
  public final ConnectFourComponent module;

  public AdsEnabledFactory(ConnectFourComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new GameComponents.FeatureFlags(true);
  }
}
