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

  public BoardDependencies(
      javax.inject.Provider<LoggerFactory> gameProvider, javax.inject.Provider<SideNames> soundProvider, 
      javax.inject.Provider<AssetManager> assetManagerProvider, javax.inject.Provider<AssetLoader> saveProvider,
      javax.inject.Provider<WidgetFactory> levelProvider, javax.inject.Provider<ThemeSpec> pieceProvider,
      javax.inject.Provider<ViewportState> ruleProvider, javax.inject.Provider<PlayerSideState> boardFactoryProvider,
      javax.inject.Provider<TimerConfig> boardProvider, javax.inject.Provider<PopupScreen> stateProvider,
		  javax.inject.Provider<EventBus<GameEvent>> tileProvider, javax.inject.Provider<AvatarConfig> boardViewProvider,
      javax.inject.Provider<AvatarRegistry> stageProvider, javax.inject.Provider<SettingsService> textureProvider) {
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
  /**
   * The score panel; its arguments come from the providers in the panel's order.
   */
  @Override
  public BoardComponent create(layout.Size size) {
    return new ScorePanel(
        gameProvider.get(),
        soundProvider.get(),
        assetManagerProvider.get(),
        saveProvider.get(),
        levelProvider.get(),
        pieceProvider.get(),
        ruleProvider.get(),
        boardFactoryProvider.get(),
        boardProvider.get(),
        stateProvider,
        tileProvider.get(),
        boardViewProvider.get(),
        stageProvider.get(),
        textureProvider.get());
  }

  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // The exception is thrown on the first null found, so later arguments are not checked.
      throw new NullPointerException(IdFormatter.format("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argumentIndex));
    }
    return reference;
  }

}
