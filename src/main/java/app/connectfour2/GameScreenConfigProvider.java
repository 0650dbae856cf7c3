/*
 * Builds a new GameScreen.Config on each get() with its flag set to true and the game services
 * from the provider, which is called before module is null-checked.
 */
package app.connectfour2;

import java.util.Objects;

import javax.inject.Provider;
import screens.GameScreen;

public final class GameScreenConfigProvider implements Provider {
  public final ConnectFourComponent module;
  public final Provider<GameServices> services;

  public GameScreenConfigProvider(ConnectFourComponent module, Provider<GameServices> services) {
    this.module = module; this.services = services;
  }

  @Override public Object get() {
    GameServices gameServices = services.get();
    Objects.requireNonNull(module);
    return new GameScreen.Config(true, gameServices);
  }
}
