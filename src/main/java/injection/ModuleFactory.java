/*
 * Returns one of four dependencies from a single wrapped provider, chosen by the switcher given at
 * construction: 0 gives a media player, 1 a machine learning player, 2 player info, and any other
 * value screen events. Each result is cast to its type and checked against null before it is
 * returned.
 */
package injection;

import app.game.GamePlayerInfo;

import java.util.Objects;

import media.MediaPlayer;

import ml.MachineLearningPlayer;

import screens.ScreenEvents;

public final class ModuleFactory implements javax.inject.Provider {
  public final int switcher;
  public final ModuleBase module;
  public final javax.inject.Provider provider;

  public ModuleFactory(ModuleBase module, javax.inject.Provider provider, int switcher) {
    this.switcher=switcher;
    this.module=module;
    this.provider=provider;
  }

  @Override
  public Object get() {
    // Values above 2, and negative ones, all fall to the screen events branch.
    switch (switcher) {
      case 0:
        MediaPlayer mediaPlayer=(MediaPlayer)provider.get();
        return Objects.requireNonNull(mediaPlayer, "Cannot return null from a non-@Nullable @Provides method");
      case 1:
        MachineLearningPlayer mlPlayer=(MachineLearningPlayer)provider.get();
        return Objects.requireNonNull(mlPlayer, "Cannot return null from a non-@Nullable @Provides method");
      case 2:
        GamePlayerInfo playerInfo=(GamePlayerInfo)provider.get();
        return Objects.requireNonNull(playerInfo, "Cannot return null from a non-@Nullable @Provides method");
      default:
        ScreenEvents screenEvents=(ScreenEvents)provider.get();
        return Objects.requireNonNull(screenEvents, "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
