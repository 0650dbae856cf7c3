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
import text.IdFormatter;
import theme.ThemeSpec;
import app.ui.WidgetFactory;

public final class BoardDependencies
{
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

  public BoardDependencies(
      ve.a_2<LoggerFactory> gameProvider, ve.a_2<SideNames> soundProvider, 
      ve.a_2<AssetManager> assetManagerProvider, ve.a_2<AssetLoader> saveProvider,
      ve.a_2<WidgetFactory> levelProvider, ve.a_2<ThemeSpec> pieceProvider,
      ve.a_2<ViewportState> ruleProvider, ve.a_2<PlayerSideState> boardFactoryProvider,
      ve.a_2<TimerConfig> boardProvider, ve.a_2<StateSource<GameState>> stateProvider,
		  ve.a_2<EventBus<GameEvent>> tileProvider, ve.a_2<AvatarConfig> boardViewProvider,
      ve.a_2<ScreenRegistry> stageProvider, ve.a_2<SettingsService> textureProvider) {
    // Each provider is checked in parameter order; the index in the exception message, 1 to 14,
    // names which argument was null.
    this.gameProvider = checkNotNull(gameProvider, 1);

    this.soundProvider = checkNotNull(soundProvider, 2);

    this.assetManagerProvider = checkNotNull(assetManagerProvider, 3);

    this.saveProvider = checkNotNull(saveProvider, 4);

    this.levelProvider = checkNotNull(levelProvider, 5);

    this.pieceProvider = checkNotNull(pieceProvider, 6);

    this.ruleProvider = checkNotNull(ruleProvider, 7);

    this.boardFactoryProvider = checkNotNull(boardFactoryProvider, 8);

    this.boardProvider = checkNotNull(boardProvider, 9);

    this.stateProvider = checkNotNull(stateProvider, 10);

    this.tileProvider = checkNotNull(tileProvider, 11);

    this.boardViewProvider = checkNotNull(boardViewProvider, 12);

    this.stageProvider = checkNotNull(stageProvider, 13);

    this.textureProvider = checkNotNull(textureProvider, 14);
  }

  /**
   * Returns the reference unchanged so that the check and the assignment fit on one line.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // The exception is thrown on the first null found, so later arguments are not checked.
      throw new NullPointerException(IdFormatter.format("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argumentIndex));
    }
    return reference;
  }

}
