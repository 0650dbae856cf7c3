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

/**
 * Builds SaveLoadScreen instances from providers; each provider is checked for null once, here.
 */
public final class SaveLoadScreenFactory {

  public final Provider<SavedGameStore> stringsProvider;
  public final Provider<WidgetFactory> uiProvider;
  public final Provider<AssetLoader> resourceProvider;
  public final Provider<LoggerFactory> logProvider;
  public final Provider<Holder<Clipboard>> clipboardProvider;
  public final Provider<Platform> platformProvider;
  public final Provider<Toaster> dialogProvider;
  public final Provider<NotationSettings> settingsProvider;

  public SaveLoadScreenFactory(
      Provider<SavedGameStore> stringsProvider,
      Provider<WidgetFactory> uiProvider,
      Provider<AssetLoader> resourceProvider,
      Provider<LoggerFactory> log,
      Provider<Holder<Clipboard>> clipboard,
      Provider<Platform> platformProvider,
      Provider<Toaster> dialogProvider,
      Provider<NotationSettings> settingsProvider) {
        // Argument indices run 1 to 8 in parameter order and appear in the error message, so keep
        // them in step if parameters are reordered.
        this.stringsProvider = checkNotNull(stringsProvider, 1);
        this.uiProvider = checkNotNull(uiProvider, 2);
        this.resourceProvider = checkNotNull(resourceProvider, 3);
        this.logProvider = checkNotNull(log, 4);
        this.clipboardProvider = checkNotNull(clipboard, 5);
        this.platformProvider = checkNotNull(platformProvider, 6);
        this.dialogProvider = checkNotNull(dialogProvider, 7);
        this.settingsProvider = checkNotNull(settingsProvider, 8);
  }

  public SaveLoadScreen create(navigation.BoardActions session, app.config.LayoutConfig size) {
    return new SaveLoadScreen(checkNotNull(stringsProvider.get(), 1), checkNotNull(uiProvider.get(), 2),
        checkNotNull(resourceProvider.get(), 3), checkNotNull(logProvider.get(), 4),
        checkNotNull(clipboardProvider.get(), 5), checkNotNull(platformProvider.get(), 6),
        checkNotNull(dialogProvider.get(), 7), checkNotNull(settingsProvider.get(), 8),
        checkNotNull(session, 9), checkNotNull(size, 10));
  }

  /**
   * Returns the reference unchanged, so checks can be chained into field assignments; on null it
   * throws, naming the argument index.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(IdFormatter.join("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
          argumentIndex));
    }
    return reference;
  }
}
