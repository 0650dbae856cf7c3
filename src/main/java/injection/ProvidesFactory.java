/*
 * Gives a label provider for switcher 0, an observable game state for switcher 1, and a signal for
 * any other value, each taken from the one wrapped provider. The first two are checked against
 * null, and the signal is passed on as it comes.
 */
package injection;

import game.ObservableGameState;

import java.util.Objects;

import app.view.piece.LabelProvider;

import signal.Signal;

public final class ProvidesFactory implements javax.inject.Provider {
  public final int switcher;
  public final ModuleBase module;
  public final javax.inject.Provider provider;

  public ProvidesFactory(ModuleBase module, javax.inject.Provider provider, int switcher) {
    this.switcher=switcher;
    this.module=module;
    this.provider=provider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    // No object is built here, so whether a result is shared or fresh is decided by the wrapped
    // provider; a result of another type fails the cast with ClassCastException.
    switch (switcher) {
      case 0:
        LabelProvider labelProvider=(LabelProvider)provider.get();
        return Objects.requireNonNull(labelProvider, "Cannot return null from a non-@Nullable @Provides method");
      case 1:
        ObservableGameState observableGameState=(ObservableGameState)provider.get();
        return Objects.requireNonNull(observableGameState, "Cannot return null from a non-@Nullable @Provides method");
      default:
        // The provided signal itself, so those that dispatch on it and those that listen to it share one.
        Signal target=(Signal)provider.get();
        return target;
    }
  }
}
