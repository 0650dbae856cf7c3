/*
 * Provider that yields BoardDependencies factories built from the same fourteen providers. The
 * constructor stores each provider as given, without checking it. Null checks run only when get()
 * forwards the providers to the BoardDependencies constructor, so a null binding surfaces as a
 * NullPointerException from get() that names its argument index. Because the providers themselves
 * are forwarded rather than their values, nothing they supply is resolved until create is called
 * on the returned factory.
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
import theme.ThemeSpec;
import app.ui.WidgetFactory;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * BoardDependencies or BoardComponentFactory.
 */
public final class BoardDependenciesFactory implements javax.inject.Provider {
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

  public BoardDependenciesFactory(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<SideNames> sideNamesProvider, 
      javax.inject.Provider<AssetManager> assetManagerProvider, javax.inject.Provider<AssetLoader> stringsProvider,
      javax.inject.Provider<WidgetFactory> widgetFactoryProvider, javax.inject.Provider<ThemeSpec> paletteProvider,
      javax.inject.Provider<ViewportState> viewportProvider, javax.inject.Provider<PlayerSideState> sideStateProvider,
      javax.inject.Provider<ScoreTextStyle> textStyleProvider, javax.inject.Provider<PopupScreen> popupProvider,
		  javax.inject.Provider<EventBus<GameEvent>> eventBusProvider, javax.inject.Provider<AvatarConfig> avatarConfigProvider,
      javax.inject.Provider<AvatarRegistry> playerRegistryProvider, javax.inject.Provider<SettingsService> settingsServiceProvider
    ) 
  {

    // Parameter order and types mirror the BoardDependencies constructor. They must stay in step
    // with it, because get() forwards these fields by position.
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.sideNamesProvider = sideNamesProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.stringsProvider = stringsProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.paletteProvider = paletteProvider;
    this.viewportProvider = viewportProvider;
    this.sideStateProvider = sideStateProvider;
    this.textStyleProvider = textStyleProvider;
    this.popupProvider = popupProvider;
    this.eventBusProvider = eventBusProvider;
    this.avatarConfigProvider = avatarConfigProvider;
    this.playerRegistryProvider = playerRegistryProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public Object get() {

    // Nothing is cached: every call yields a distinct BoardDependencies, and all of them share
    // these same provider objects.
    return new BoardDependencies(
        loggerFactoryProvider, 
        sideNamesProvider, 
        assetManagerProvider,        
        stringsProvider, 
        widgetFactoryProvider, 
        paletteProvider, 
        viewportProvider, 
        sideStateProvider, 
        textStyleProvider, 
        popupProvider, 
        eventBusProvider, 
        avatarConfigProvider, 
        playerRegistryProvider, 
        settingsServiceProvider);
  }
}
