package app.connectfour2;

import java.util.Objects;

import app.config.LayoutConfig;

public final class ProvideSizeFactory implements javax.inject.Provider {
  public final ConnectFourComponent module;

  public ProvideSizeFactory(ConnectFourComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module is only null-checked; the size is a fixed 3 by 1.
    Objects.requireNonNull(module);
    return new LayoutConfig(3.0F, 1.0F);
  }
}
