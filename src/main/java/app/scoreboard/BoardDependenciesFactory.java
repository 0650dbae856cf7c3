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
 * Stores the providers without checking them; null values are detected only when get builds a
 * BoardDependencies.
 */
public final class BoardDependenciesFactory implements javax.inject.Provider {
  public final javax.inject.Provider<LoggerFactory> gameProvider;

  public final javax.inject.Provider<SideNames> soundProvider;

  public final javax.inject.Provider<AssetManager> assetManagerProvider;
  public final javax.inject.Provider<AssetLoader> saveProvider;
  public final javax.inject.Provider<WidgetFactory> levelProvider;
  public final javax.inject.Provider<ThemeSpec> pieceProvider;
  public final javax.inject.Provider<ViewportState> ruleProvider;
  public final javax.inject.Provider<PlayerSideState> boardFactoryProvider;
  public final javax.inject.Provider<TimerConfig> boardProvider;
  public final javax.inject.Provider<PopupScreen> stateProvider;
  public final javax.inject.Provider<EventBus<GameEvent>> tileProvider;
  public final javax.inject.Provider<AvatarConfig> boardViewProvider;
  public final javax.inject.Provider<AvatarRegistry> stageProvider;
  public final javax.inject.Provider<SettingsService> textureProvider;

  public BoardDependenciesFactory(
      javax.inject.Provider<LoggerFactory> gameProvider, javax.inject.Provider<SideNames> soundProvider, 
      javax.inject.Provider<AssetManager> assetManagerProvider, javax.inject.Provider<AssetLoader> saveProvider,
      javax.inject.Provider<WidgetFactory> levelProvider, javax.inject.Provider<ThemeSpec> pieceProvider,
      javax.inject.Provider<ViewportState> ruleProvider, javax.inject.Provider<PlayerSideState> boardFactoryProvider,
      javax.inject.Provider<TimerConfig> boardProvider, javax.inject.Provider<PopupScreen> stateProvider,
		  javax.inject.Provider<EventBus<GameEvent>> tileProvider, javax.inject.Provider<AvatarConfig> boardViewProvider,
      javax.inject.Provider<AvatarRegistry> stageProvider, javax.inject.Provider<SettingsService> textureProvider
    ) 
  {

    this.gameProvider = gameProvider;
    this.soundProvider = soundProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.saveProvider = saveProvider;
    this.levelProvider = levelProvider;
    this.pieceProvider = pieceProvider;
    this.ruleProvider = ruleProvider;
    this.boardFactoryProvider = boardFactoryProvider;
    this.boardProvider = boardProvider;
    this.stateProvider = stateProvider;
    this.tileProvider = tileProvider;
    this.boardViewProvider = boardViewProvider;
    this.stageProvider = stageProvider;
    this.textureProvider = textureProvider;
  }

  /**
   * Each call builds a new BoardDependencies from the same providers, in constructor order;
   * swapping two arguments of the same type would not be caught at compile time.
   */
  @Override
  public Object get() {

    return new BoardDependencies(
        gameProvider, 
        soundProvider, 
        assetManagerProvider,        
        saveProvider, 
        levelProvider, 
        pieceProvider, 
        ruleProvider, 
        boardFactoryProvider, 
        boardProvider, 
        stateProvider, 
        tileProvider, 
        boardViewProvider, 
        stageProvider, 
        textureProvider);
  }
}
