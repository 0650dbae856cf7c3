/*
 * Returns unrelated values chosen by kind and casts owner to the type each branch needs. Kinds 0
 * and 3 give an empty Registry, kind 1 a product named premium and kind 2 a memoizing screen
 * supplier. Any other kind gives the two-player mode.
 */
package app.connectfour2;

import java.util.Objects;

import javax.inject.Provider;
import com.google.common.base.Suppliers;
import injection.ScreenFactory;
import app.session.PlayerMode;
import modules.GameModeModule;
import modules.GameSettingsModule;
import monetization.MonetizationModule;
import registry.Registry;
import purchases.Product;

public final class MiscProvider implements Provider {
  public final int kind;
  public final Object owner;

  public MiscProvider(Object owner, int kind) {
    this.kind = kind; this.owner = owner;
  }

  public Registry createRegistry() {
    // Kind 0 requires an AppModule owner; every other kind, including 3, requires a
    // GameSettingsModule owner.
    switch (kind) {
      case 0:
        {
          Objects.requireNonNull((AppModule) owner);
          return new Registry<>();
        }
      default:
        {
          Objects.requireNonNull((GameSettingsModule) owner);
          return new Registry<>();
        }
    }
  }

  @Override public Object get() {
    switch (kind) {
      case 0:
        return createRegistry();
      case 1:
        Objects.requireNonNull((MonetizationModule) this.owner);
        return new Product("premium");
      case 2:
        {
          ScreenFactory factory = (ScreenFactory) this.owner;
          Objects.requireNonNull(factory);
          // Each get() wraps a new ScreenSupplier in its own Guava memoizing supplier, so the
          // first get() on that supplier computes the value and later calls reuse it; separate
          // get() calls here do not share a cache.
          return Suppliers.memoize(new ScreenSupplier(factory));
        }
      case 3:
        return createRegistry();
      default:
        Objects.requireNonNull((GameModeModule) this.owner);
        return PlayerMode.TWO_PLAYER;
    }
  }
}
