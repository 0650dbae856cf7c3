/*
 * Builds a new ActivityHelper on each get() from the app module, a logger factory and system
 * services, taking the last two from their providers at call time.
 */
package app.connectfour2;

import java.util.Objects;

import logging.LoggerFactory;
import javax.inject.Provider;
import system.SystemServices;

public final class ActivityHelperProvider implements Provider {
  public final AppModule module;
  public final Provider<SystemServices> systemServices;
  public final Provider<LoggerFactory> loggerFactoryProvider;

  public ActivityHelperProvider(
      AppModule module, Provider<SystemServices> systemServices, Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module; this.systemServices = systemServices; this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override public Object get() {
    // Both providers run before module is checked, so their get() calls happen even when that
    // check then throws.
    SystemServices services = systemServices.get();
    LoggerFactory loggerFactory = loggerFactoryProvider.get();
    Objects.requireNonNull(module);
    // The argument order, logger factory before services, differs from this class's field order.
    return new ActivityHelper(module, loggerFactory, services);
  }
}
