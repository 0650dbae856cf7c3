/*
 * Chooses the rating prompt to hand out by the ordinal of the current platform.
 */
package app.connectfour2;

import java.util.Objects;

import javax.inject.Provider;

import platform.Platform;
import app.sharing.InAppReviewPrompt;
import app.sharing.NoopRatingPrompt;
import app.review.StoreRatingPrompt;

public final class RatingPromptProvider implements Provider {
  public final AppModule module;
  public final Provider<Platform> platformSource;
  public final Provider<InAppReviewPrompt> inAppReviewSource;
  public final Provider<StoreRatingPrompt> storeRatingSource;
  public final Provider<NoopRatingPrompt> noopSource;

  public RatingPromptProvider(AppModule module,
      Provider<Platform> platformSource,
      Provider<InAppReviewPrompt> inAppReviewSource,
      Provider<StoreRatingPrompt> storeRatingSource,
      Provider<NoopRatingPrompt> noopSource) {
    this.module = module;
    this.platformSource = platformSource;
    this.inAppReviewSource = inAppReviewSource;
    this.storeRatingSource = storeRatingSource;
    this.noopSource = noopSource;
  }

  @Override
  public Object get() {
    // All three prompts are fetched on every call, before the platform decides which one is
    // returned.
    Platform platform = platformSource.get();
    Object prompt = inAppReviewSource.get();
    StoreRatingPrompt storePrompt = storeRatingSource.get();
    NoopRatingPrompt noopPrompt = noopSource.get();
    Objects.requireNonNull(module);
    // the first two platforms use the in-app review prompt
    int ordinal = platform.ordinal();
    // Ordinal 2 gets the store prompt, and every ordinal from 3 up gets the no-op prompt; ordinal
    // 3, for example, returns noopPrompt.
    if (ordinal != 0 && ordinal != 1) {
      if (ordinal != 2) {
        prompt = noopPrompt;
      } else {
        prompt = storePrompt;
      }
    }
    // A null from the chosen source throws here, while the prompts that were not chosen may be
    // null without effect.
    Objects.requireNonNull(prompt, "Cannot return null from a non-@Nullable @Provides method");
    return prompt;
  }
}
