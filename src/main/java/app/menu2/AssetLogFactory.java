package app.menu2;

import app.inject.InstanceProvider;
import app.logging.LoggerFactory;
import app.text.IdFormatter;
import com.badlogic.gdx.assets.AssetManager;

/**
 * Holds the providers for the logger factory and asset manager, rejecting null at construction.
 */
public final class AssetLogFactory {

  public final InstanceProvider<LoggerFactory> logFactory;
  public final InstanceProvider<AssetManager> assetsProvider;

  public AssetLogFactory(
          InstanceProvider<LoggerFactory> logFactory,
          InstanceProvider<AssetManager> assetsProvider) {
    this.logFactory = checkNotNull(logFactory, 1);
    this.assetsProvider = checkNotNull(assetsProvider, 2);
  }

  /**
   * Throws with the 1-based argument index so a missing binding can be traced to its parameter.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(IdFormatter.join("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
          argumentIndex));
    }
    return reference;
  }
}
