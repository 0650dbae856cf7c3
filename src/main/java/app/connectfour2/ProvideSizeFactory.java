package app.connectfour2;

import java.util.Objects;

import app.scoreboard.ScoreLayout;

public final class ProvideSizeFactory implements ve.a_2 {
  public final ConnectFourComponent module;

  public ProvideSizeFactory(ConnectFourComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module is only null-checked; the size is a fixed 3 by 1.
    Objects.requireNonNull(module);
    return new ScoreLayout.Size(3.0F, 1.0F);
  }
}
