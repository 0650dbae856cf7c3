/*
 * Serves a rewards manager for switcher 0 and a state holder for switcher 1. For any other
 * switcher it serves a size provider picked from the locale that the wrapped provider gives. The
 * owner field is kept but get never reads it.
 */
package injection;

import app.game.StateHolder;
import game.RewardsManager;

import java.util.Locale;
import java.util.Objects;

public final class LocaleFactory implements javax.inject.Provider {
  public final int switcher;
  public final Object owner;
  public final javax.inject.Provider provider;

  public LocaleFactory(Object owner, javax.inject.Provider provider, int switcher) {
    this.switcher=switcher;
    this.owner=owner;
    this.provider=provider;
  }

  @Override
  public Object get() {
    switch (switcher) {
      case 0:
        RewardsManager rewardsManager = (RewardsManager)provider.get();
        return Objects.requireNonNull(rewardsManager, "Cannot return null from a non-@Nullable @Provides method");
      case 1:
        StateHolder stateHolder=(StateHolder)provider.get();
        return Objects.requireNonNull(stateHolder, "Cannot return null from a non-@Nullable @Provides method");
      default:
        // Pick the size by the locale's language.
        Locale locale=(Locale)provider.get();
        Object size;
        // Example: the language codes "fr" and "in" give the 660 size and "ja" gives 700, while
        // every other language, English included, gives 540; a null locale throws
        // NullPointerException when getLanguage is called.
        switch (locale.getLanguage()) {
          case "fr":
            size=SizeMedium.INSTANCE;
            break;
          case "in":
            size=SizeMedium.INSTANCE;
            break;
          case "ja":
            size=SizeLarge.INSTANCE;
            break;
          default:
            size=SizeSmall.INSTANCE;
            break;
        }
        return size;
    }
  }
}
