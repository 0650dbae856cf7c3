package app.connectfour2;

import java.util.Objects;

import app.menu2.MainMenu;

/**
 * Provider of the main menu purchase flag. A new flag object is made on each call.
 */
public final class PurchaseFlagProvider implements javax.inject.Provider {
  public final ConnectFourComponent module;

  public PurchaseFlagProvider(ConnectFourComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The option is always false; the module must only be non-null.
    Objects.requireNonNull(module);
    return new MainMenu.PurchaseFlag(false);
  }
}
