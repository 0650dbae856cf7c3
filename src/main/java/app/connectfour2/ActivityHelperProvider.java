package app.connectfour2;

import java.util.Objects;

import logging.LoggerFactory;
import javax.inject.Provider;
import system.SystemServices;

/**
 * Builds the activity helper; both providers are resolved before the module null check.
 */
public final class ActivityHelperProvider implements Provider {
  public final AppModule module;
  public final Provider<SystemServices> systemServices;
  public final Provider<LoggerFactory> textures;

  public ActivityHelperProvider(
      AppModule module, Provider<SystemServices> systemServices, Provider<LoggerFactory> textures) {
    this.module = module; this.systemServices = systemServices; this.textures = textures;
  }

  @Override public Object get() {
    AppModule owner = module;
    SystemServices services = systemServices.get();
    LoggerFactory textureSource = textures.get();
    Objects.requireNonNull(owner);
    // The argument order, textures before services, differs from this class's field order.
    return new ActivityHelper(owner, textureSource, services);
  }
}
