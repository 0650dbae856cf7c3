/*
 * Creates SplashScreen instances from a logger-factory provider and an asset-manager provider,
 * plus a size and a splash config supplied on each call. Every value is null-checked, and a
 * failure reports its index: 1 and 2 for the provided values, 3 and 4 for the caller's arguments.
 */
package app.menu2;

import javax.inject.Provider;
import logging.LoggerFactory;
import ids.IdFormatter;
import com.badlogic.gdx.assets.AssetManager;

public final class SplashScreenFactory {

  public final Provider<LoggerFactory> logFactory;
  public final Provider<AssetManager> assetsProvider;

  public SplashScreenFactory(
          Provider<LoggerFactory> logFactory,
          Provider<AssetManager> assetsProvider) {
    this.logFactory = checkNotNull(logFactory, 1);
    this.assetsProvider = checkNotNull(assetsProvider, 2);
  }

  public SplashScreen create(app.config.LayoutConfig size, SplashScreen.SplashConfig splashConfig) {
    return new SplashScreen(checkNotNull(logFactory.get(), 1), checkNotNull(assetsProvider.get(), 2),
        checkNotNull(size, 3), checkNotNull(splashConfig, 4));
  }

  /**
   * Works like SaveLoadScreenFactory's check: it returns the reference or throws with the index.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(IdFormatter.join("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
          argumentIndex));
    }
    return reference;
  }
}
