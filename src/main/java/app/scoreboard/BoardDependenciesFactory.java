package app.scoreboard;

import com.badlogic.gdx.assets.AssetManager;

import assets.AssetLoader;
import config.AvatarConfig;
import config.ViewportState;
import eventbus.EventBus;
import eventbus.GameEvent;
import logging.LoggerFactory;
import app.menu2.ScreenRegistry;
import settings.SettingsService;
import side.SideNames;
import state.GameState;
import store.StateSource;
import theme.ThemeSpec;
import app.ui.WidgetFactory;

/**
 * Stores the providers without checking them; null values are detected only when get builds a
 * BoardDependencies.
 */
public final class BoardDependenciesFactory implements ve.a_2 {
  public final ve.a_2<LoggerFactory> gameProvider;

  public final ve.a_2<SideNames> soundProvider;

  public final ve.a_2<AssetManager> assetManagerProvider;
  public final ve.a_2<AssetLoader> saveProvider;
  public final ve.a_2<WidgetFactory> levelProvider;
  public final ve.a_2<ThemeSpec> pieceProvider;
  public final ve.a_2<ViewportState> ruleProvider;
  public final ve.a_2<PlayerSideState> boardFactoryProvider;
  public final ve.a_2<TimerConfig> boardProvider;
  public final ve.a_2<StateSource<GameState>> stateProvider;
  public final ve.a_2<EventBus<GameEvent>> tileProvider;
  public final ve.a_2<AvatarConfig> boardViewProvider;
  public final ve.a_2<ScreenRegistry> stageProvider;
  public final ve.a_2<SettingsService> textureProvider;

  public BoardDependenciesFactory(
      ve.a_2<LoggerFactory> gameProvider, ve.a_2<SideNames> soundProvider, 
      ve.a_2<AssetManager> assetManagerProvider, ve.a_2<AssetLoader> saveProvider,
      ve.a_2<WidgetFactory> levelProvider, ve.a_2<ThemeSpec> pieceProvider,
      ve.a_2<ViewportState> ruleProvider, ve.a_2<PlayerSideState> boardFactoryProvider,
      ve.a_2<TimerConfig> boardProvider, ve.a_2<StateSource<GameState>> stateProvider,
		  ve.a_2<EventBus<GameEvent>> tileProvider, ve.a_2<AvatarConfig> boardViewProvider,
      ve.a_2<ScreenRegistry> stageProvider, ve.a_2<SettingsService> textureProvider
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
