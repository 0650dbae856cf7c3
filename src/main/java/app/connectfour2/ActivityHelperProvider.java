package app.connectfour2;

import java.util.Objects;

import assets.TextureSource;
import inject.Provider;
import system.SystemServices;

/**
 * Builds the activity helper; both providers are resolved before the module null check.
 */
public final class ActivityHelperProvider implements Provider {
  public final ActivityModule module;
  public final Provider<SystemServices> systemServices;
  public final Provider<TextureSource> textures;

  public ActivityHelperProvider(
      ActivityModule module, Provider<SystemServices> systemServices, Provider<TextureSource> textures) {
    this.module = module; this.systemServices = systemServices; this.textures = textures;
  }

  @Override public Object get() {
    ActivityModule owner = module;
    SystemServices services = systemServices.get();
    TextureSource textureSource = textures.get();
    Objects.requireNonNull(owner);
    // The argument order, textures before services, differs from this class's field order.
    return new ActivityHelper(owner, textureSource, services);
  }
}
