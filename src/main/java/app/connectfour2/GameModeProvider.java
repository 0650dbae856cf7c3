package app.connectfour2;

import java.util.Objects;

import javax.inject.Provider;

import platform.Platform;
import app.sharing.InAppReviewPrompt;
import app.sharing.NoopRatingPrompt;
import app.review.StoreRatingPrompt;

/**
 * Chooses which rating prompt this platform uses.
 */
public final class GameModeProvider implements Provider {
  public final AppModule module;
  public final Provider<Platform> modeSource;
  public final Provider<InAppReviewPrompt> playerSource;
  public final Provider<StoreRatingPrompt> scoreSource;
  public final Provider<NoopRatingPrompt> resultSource;

  public GameModeProvider(AppModule module,
      Provider<Platform> modeSource,
      Provider<InAppReviewPrompt> playerSource,
      Provider<StoreRatingPrompt> scoreSource,
      Provider<NoopRatingPrompt> resultSource) {
    this.module = module;
    this.modeSource = modeSource;
    this.playerSource = playerSource;
    this.scoreSource = scoreSource;
    this.resultSource = resultSource;
  }

  @Override
  public Object get() {
    Platform mode = modeSource.get();
    // All three prompts are fetched every time, even though only one is returned.
    Object prompt = playerSource.get();
    StoreRatingPrompt storePrompt = scoreSource.get();
    NoopRatingPrompt noopPrompt = resultSource.get();
    Objects.requireNonNull(module);
    // the first two platforms use the in-app review prompt
    int ordinal = mode.ordinal();
    // Ordinal 2 gets the store prompt and any later ordinal the no-op prompt. Reordering the
    // Platform enum changes this mapping.
    if (ordinal != 0 && ordinal != 1) {
      if (ordinal != 2) {
        prompt = noopPrompt;
      } else {
        prompt = storePrompt;
      }
    }
    Objects.requireNonNull(prompt, "Cannot return null from a non-@Nullable @Provides method");
    return prompt;
  }
}
