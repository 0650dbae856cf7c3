/*
 * Selects one of four splash and menu bindings by index: 0 exit handler, 1 no-op action, 2 share
 * handler, any other value a splash config. The first three return the provider's value after a
 * cast and a null check. The default builds a new SplashConfig from constant values.
 */
package app.connectfour2;

import com.badlogic.gdx.graphics.Color;

import java.util.Objects;

import app.menu.NoOpAction;
import app.menu2.SplashScreen;
import platform.Platform;
import app.sharing.Sharer;

public final class SplashProvider implements javax.inject.Provider {
  public final int index;

  public final AppModule module;

  public final javax.inject.Provider provider;

  public SplashProvider(AppModule module, javax.inject.Provider provider, int index) {
    this.index = index;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Assigned only in the default branch.
    Platform platform;
    switch (index) {
      case 0: {
        GameExitHandler exitHandler = (GameExitHandler) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(exitHandler, "Cannot return null from a non-@Nullable @Provides method");
        return exitHandler;
      }

      case 1: {
        NoOpAction action = (NoOpAction) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(action, "Cannot return null from a non-@Nullable @Provides method");
        return action;
      }

      case 2: {
        Sharer shareHandler = (Sharer) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(shareHandler, "Cannot return null from a non-@Nullable @Provides method");
        return shareHandler;
      }

      // Index 3 and other unmatched values come here; the provider is still called and cast, but
      // the config comes only from constants: true, an image file name, white and 2.0.
      default: {
        platform = (Platform) provider.get();
        Objects.requireNonNull(module);
        return new SplashScreen.SplashConfig(true, "splashimage.jpg", Color.WHITE, 2.0F);
      }
    }
  }
}
