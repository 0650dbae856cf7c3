/*
 * Provides board setup values chosen by kind, each built anew from constants after a check that
 * module is non-null. Kind 0 gives board options, kind 1 the back and front board images and kind
 * 2 an empty animator queue. Any other kind gives a scale of 1.0.
 */
package app.connectfour2;

import java.util.Objects;

import animators.AnimatorQueue;
import boardconfig.BoardImages;
import boardconfig.BoardOptions;
import javax.inject.Provider;
import scaling.ScaleConfig;

public final class BoardOptionsProvider implements Provider {
  public final int kind;
  public final ConnectFourComponent module;

  public BoardOptionsProvider(ConnectFourComponent module, int kind) {
    this.kind = kind; this.module = module;
  }

  @Override public Object get() {
    switch (kind) {
      case 0:
        {
          Objects.requireNonNull(module);
          return new BoardOptions(false, 0, 0, 0, false);
        }
      case 1:
        Objects.requireNonNull(module);
        return new BoardImages(
            null, "ConnectFourBoardBack.png", "ConnectFourBoardFront.png", false, false);
      case 2:
        Objects.requireNonNull(module);
        return new AnimatorQueue<>();
      default:
        Objects.requireNonNull(module);
        return new ScaleConfig(1.0F);
    }
  }
}
