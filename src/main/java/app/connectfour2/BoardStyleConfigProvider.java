/*
 * Passes through the board style config from its provider and requires both module and the config
 * to be non-null; the config is fetched before either check, so its provider runs even when module
 * is null.
 */
package app.connectfour2;

import java.util.Objects;

import javax.inject.Provider;
import style.BoardStyle;

public final class BoardStyleConfigProvider implements Provider {
  public final ConnectFourComponent module;
  public final Provider<BoardStyle.Config> config;

  public BoardStyleConfigProvider(ConnectFourComponent module, Provider<BoardStyle.Config> config) {
    this.module = module; this.config = config;
  }

  @Override public Object get() {
    BoardStyle.Config styleConfig = config.get();
    Objects.requireNonNull(module);
    Objects.requireNonNull(styleConfig, "Cannot return null from a non-@Nullable @Provides method");
    return styleConfig;
  }
}
