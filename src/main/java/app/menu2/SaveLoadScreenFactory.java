/*
 * Creates SaveLoadScreen instances for dependency injection. The constructor takes eight Providers
 * and checks each for null. Every call to create asks each provider for a fresh value and checks
 * it, so each screen gets whatever the providers return at that moment. The navigator and the size
 * come from the caller. checkNotNull fails fast with a NullPointerException whose message carries
 * the argument's position.
 */
package app.menu2;

import assets.AssetLoader;
import app.game.NotationSettings;
import javax.inject.Provider;
import logging.LoggerFactory;
import platform.Platform;
import prefs.SavedGameStore;
import ids.IdFormatter;
import app.ui.WidgetFactory;
import app.holders.Holder;
import app.widgets.Toaster;
import com.badlogic.gdx.utils.Clipboard;

public final class SaveLoadScreenFactory {

  public final Provider<SavedGameStore> savedGamesProvider;
  public final Provider<WidgetFactory> uiProvider;
  public final Provider<AssetLoader> stringsProvider;
  public final Provider<LoggerFactory> logProvider;
  public final Provider<Holder<Clipboard>> clipboardProvider;
  public final Provider<Platform> platformProvider;
  public final Provider<Toaster> toasterProvider;
  public final Provider<NotationSettings> notationProvider;

  public SaveLoadScreenFactory(
      Provider<SavedGameStore> savedGamesProvider,
      Provider<WidgetFactory> uiProvider,
      Provider<AssetLoader> stringsProvider,
      Provider<LoggerFactory> logProvider,
      Provider<Holder<Clipboard>> clipboardProvider,
      Provider<Platform> platformProvider,
      Provider<Toaster> toasterProvider,
      Provider<NotationSettings> notationProvider) {
        // These checks apply to the Provider objects themselves; the values they produce are
        // checked later, in create.
        this.savedGamesProvider = checkNotNull(savedGamesProvider, 1);
        this.uiProvider = checkNotNull(uiProvider, 2);
        this.stringsProvider = checkNotNull(stringsProvider, 3);
        this.logProvider = checkNotNull(logProvider, 4);
        this.clipboardProvider = checkNotNull(clipboardProvider, 5);
        this.platformProvider = checkNotNull(platformProvider, 6);
        this.toasterProvider = checkNotNull(toasterProvider, 7);
        this.notationProvider = checkNotNull(notationProvider, 8);
  }

  public SaveLoadScreen create(navigation.BoardActions navigator, app.config.LayoutConfig size) {
    // Indexes 1 to 8 cover the provided values and 9 and 10 the caller's arguments, in the same
    // order as the SaveLoadScreen constructor. For example, a null navigator reports index 9.
    return new SaveLoadScreen(checkNotNull(savedGamesProvider.get(), 1), checkNotNull(uiProvider.get(), 2),
        checkNotNull(stringsProvider.get(), 3), checkNotNull(logProvider.get(), 4),
        checkNotNull(clipboardProvider.get(), 5), checkNotNull(platformProvider.get(), 6),
        checkNotNull(toasterProvider.get(), 7), checkNotNull(notationProvider.get(), 8),
        checkNotNull(navigator, 9), checkNotNull(size, 10));
  }

  /**
   * Returns its argument unchanged so calls can be nested inline; the error message joins fixed
   * text with the index.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(IdFormatter.join("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
          argumentIndex));
    }
    return reference;
  }
}
