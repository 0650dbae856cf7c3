/*
 * Builds score panels from fourteen injected providers. The constructor passes each provider
 * through checkNotNull, so a null one fails when this object is built rather than when a panel is.
 * Each create call resolves the providers and passes the results to a new ScorePanel in the order
 * its constructor expects.
 */
package app.scoreboard;

import com.badlogic.gdx.assets.AssetManager;

import assets.AssetLoader;
import config.AvatarConfig;
import config.ViewportState;
import app.events.EventBus;
import app.events.GameEvent;
import logging.LoggerFactory;
import app.menu2.AvatarRegistry;
import settings.SettingsService;
import app.text.side.SideNames;
import popup.PopupScreen;
import text.IdFormatter;
import theme.ThemeSpec;
import app.ui.WidgetFactory;

public final class BoardDependencies implements BoardComponentFactory
{
  /**
   * Held as providers rather than instances, so each create call obtains its values at the time of
   * that call.
   */
  public final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

  public final javax.inject.Provider<SideNames> sideNamesProvider;

  public final javax.inject.Provider<AssetManager> assetManagerProvider;
  public final javax.inject.Provider<AssetLoader> stringsProvider;
  public final javax.inject.Provider<WidgetFactory> widgetFactoryProvider;
  public final javax.inject.Provider<ThemeSpec> paletteProvider;
  public final javax.inject.Provider<ViewportState> viewportProvider;
  public final javax.inject.Provider<PlayerSideState> sideStateProvider;
  public final javax.inject.Provider<ScoreTextStyle> textStyleProvider;
  public final javax.inject.Provider<PopupScreen> popupProvider;
  public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
  public final javax.inject.Provider<AvatarConfig> avatarConfigProvider;
  public final javax.inject.Provider<AvatarRegistry> playerRegistryProvider;
  public final javax.inject.Provider<SettingsService> settingsServiceProvider;

  public BoardDependencies(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<SideNames> sideNamesProvider, 
      javax.inject.Provider<AssetManager> assetManagerProvider, javax.inject.Provider<AssetLoader> stringsProvider,
      javax.inject.Provider<WidgetFactory> widgetFactoryProvider, javax.inject.Provider<ThemeSpec> paletteProvider,
      javax.inject.Provider<ViewportState> viewportProvider, javax.inject.Provider<PlayerSideState> sideStateProvider,
      javax.inject.Provider<ScoreTextStyle> textStyleProvider, javax.inject.Provider<PopupScreen> popupProvider,
		  javax.inject.Provider<EventBus<GameEvent>> eventBusProvider, javax.inject.Provider<AvatarConfig> avatarConfigProvider,
      javax.inject.Provider<AvatarRegistry> playerRegistryProvider, javax.inject.Provider<SettingsService> settingsServiceProvider) {
    // Indices follow parameter order, from 1 for the first parameter to 14 for the last; keep them
    // matched if parameters are added or reordered.
    this.loggerFactoryProvider = checkNotNull(loggerFactoryProvider, 1);

    this.sideNamesProvider = checkNotNull(sideNamesProvider, 2);

    this.assetManagerProvider = checkNotNull(assetManagerProvider, 3);

    this.stringsProvider = checkNotNull(stringsProvider, 4);

    this.widgetFactoryProvider = checkNotNull(widgetFactoryProvider, 5);

    this.paletteProvider = checkNotNull(paletteProvider, 6);

    this.viewportProvider = checkNotNull(viewportProvider, 7);

    this.sideStateProvider = checkNotNull(sideStateProvider, 8);

    this.textStyleProvider = checkNotNull(textStyleProvider, 9);

    this.popupProvider = checkNotNull(popupProvider, 10);

    this.eventBusProvider = checkNotNull(eventBusProvider, 11);

    this.avatarConfigProvider = checkNotNull(avatarConfigProvider, 12);

    this.playerRegistryProvider = checkNotNull(playerRegistryProvider, 13);

    this.settingsServiceProvider = checkNotNull(settingsServiceProvider, 14);
  }

  /**
   * The score panel; its arguments come from the providers in the panel's order.
   */
  @Override
  public BoardComponent create(layout.Size size) {
    // Every call resolves each provider again, so whether panels share an instance depends on how
    // that provider is bound. The popup screen is passed as its provider rather than as an
    // instance, so ScorePanel resolves it itself.
    return new ScorePanel(
        loggerFactoryProvider.get(),
        sideNamesProvider.get(),
        assetManagerProvider.get(),
        stringsProvider.get(),
        widgetFactoryProvider.get(),
        paletteProvider.get(),
        viewportProvider.get(),
        sideStateProvider.get(),
        textStyleProvider.get(),
        popupProvider,
        eventBusProvider.get(),
        avatarConfigProvider.get(),
        playerRegistryProvider.get(),
        settingsServiceProvider.get());
  }

  /**
   * Returns the reference unchanged when it is non-null, so it can wrap an assignment. A null
   * throws NullPointerException with the fixed message prefix joined to the index by IdFormatter;
   * for example, a null sideNamesProvider reports index 2.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(IdFormatter.format("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argumentIndex));
    }
    return reference;
  }

}
