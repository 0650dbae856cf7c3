package app.connectfour2;

import java.util.Objects;

import app.moves.Opponent;

public final class OpponentFactory implements javax.inject.Provider {
  public final ConnectFourComponent module;

  public OpponentFactory(ConnectFourComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Fails if the module is null; otherwise each call returns a new Simple opponent.
    Objects.requireNonNull(module);
    return new Opponent.Simple<>(new search.ConnectFourSearchHooks());
  }
}
