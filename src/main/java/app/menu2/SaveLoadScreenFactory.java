package app.menu2;

import app.asset.AssetLoader;
import app.game.NotationSettings;
import app.inject.InstanceProvider;
import app.logging.LoggerFactory;
import app.platform.Platform;
import prefs.SavedGameStore;
import app.text.IdFormatter;
import app.ui.WidgetFactory;
import app.util.Holder;
import app.widgets.Toaster;
import com.badlogic.gdx.utils.Clipboard;

/**
 * Builds SaveLoadScreen instances from providers; each provider is checked for null once, here.
 */
public final class SaveLoadScreenFactory {

  public final InstanceProvider<SavedGameStore> stringsProvider;
  public final InstanceProvider<WidgetFactory> uiProvider;
  public final InstanceProvider<AssetLoader> resourceProvider;
  public final InstanceProvider<LoggerFactory> logProvider;
  public final InstanceProvider<Holder<Clipboard>> clipboardProvider;
  public final InstanceProvider<Platform> platformProvider;
  public final InstanceProvider<Toaster> dialogProvider;
  public final InstanceProvider<NotationSettings> settingsProvider;

  public SaveLoadScreenFactory(
      InstanceProvider<SavedGameStore> stringsProvider,
      InstanceProvider<WidgetFactory> uiProvider,
      InstanceProvider<AssetLoader> resourceProvider,
      InstanceProvider<LoggerFactory> log,
      InstanceProvider<Holder<Clipboard>> clipboard,
      InstanceProvider<Platform> platformProvider,
      InstanceProvider<Toaster> dialogProvider,
      InstanceProvider<NotationSettings> settingsProvider) {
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
