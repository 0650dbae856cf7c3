/*
 * Provider that builds a new ServiceFactory from the core module on every get call, throwing
 * NullPointerException if the module is null.
 */
package app.injection;

import java.util.Objects;

import app.connectfour2.CoreModule;

public final class FactoryProvider implements javax.inject.Provider {
  public final CoreModule module;

  public FactoryProvider(CoreModule module) {
    this.module = module;
  }

  public Object get() {
    Objects.requireNonNull(module);
    return new ServiceFactory(module);
  }
}
