package app.controller;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.utils.Clipboard;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.Set;
import java.util.concurrent.Executor;

import achievements.Achievements;
import app.analytics.AnalyticsLogger;
import assets.AssetLoader;
import billing.PurchaseType;
import app.scoreboard.BoardPresenter;
import app.scoreboard.BoardComponentFactory;
import boardconfig.AvatarConfig;
import boardconfig.BoardSelection;
import coordinate.CoordinateListener;
import data.GameStateStore;
import data.PurchaseManager;
import app.events.EventBus;
import app.events.GameEvent;
import events.UiEvent;
import app.game.GameSession;
import game.GamePlayer;

import app.connectfour2.GameExitAction;
import app.connectfour2.GameComponents;

import haptics.Haptics;
import loading.Loader;
import logging.LoggerFactory;

import menu.ActionRunnable;
import app.menu2.AssetLogFactory;
import app.menu2.AvatarChooserFactoryProvider;
import app.menu2.BoardChooserFactory;
import app.menu2.ChooserDependencies;
import menu.DialogScreen;
import app.menu2.GameScreenCreator;
import menu.GameStore;
import app.menu2.LeaderboardFactory;
import menu.MainMenu;
import app.menu2.ModeScreenCreator;
import app.menu2.NewGameScreenFactory;
import app.menu2.PartialScreenFactory;
import app.menu2.ProfileScreenFactory;
import app.menu2.SaveLoadScreenFactory;
import app.menu2.ScreenCreator;
import app.menu2.ScreenFactory;
import app.menu2.ShopComponent;
import app.menu2.SoundSetChooserScreenFactory;
import app.menu2.TwoPlayerSetupFactory;

import platform.Platform;
import sound.SoundPlayer;
import style.BoardStyle;
import timer.TimerSource;
import game.view.GameView;
import operation.OperationRunner;
import app.sharing.Runner;
import app.sharing.Checker;
import sharing.Sharer;
import playgames.SettingsSource;

/**
 * Bundles one provider per dependency and, on each get(), builds a GameContext from all of them.
 * The type parameters only tie the game-specific providers to one piece, coordinate, dimension and
 * move type. Because get() returns Object, callers have to cast the result.
 */
public final class GameScreenProvider<TYPE extends pieces.PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements inject.Provider {
    /**
     * Field order matches both the constructor parameters and the get() argument list. Adding or
     * removing a dependency means changing all three in the same position.
     */
    public final inject.Provider<AnalyticsLogger> analyticsProvider;
    public final inject.Provider<BoardPresenter.Factory<TYPE, COORD, DIM>> boardPresenterFactoryProvider;
    public final inject.Provider<coordinate.CoordinateSource<COORD>> coordinateSourceProvider;
    public final inject.Provider<holder.Holder<BoardPresenter<TYPE, COORD, DIM>>> boardProvider;
    public final inject.Provider<holder.Holder<GestureDetector>> gestureDetectorProvider;
    public final inject.Provider<holder.Holder<GameView>> gameViewProvider;
    public final inject.Provider<game.GameModel<TYPE, COORD, DIM, MOVE>> gameProvider;
    public final inject.Provider<game.GameController<TYPE, COORD, DIM, MOVE>> controllerProvider;
    public final inject.Provider<game.GameState<TYPE, COORD, DIM, MOVE>> stateProvider;
    public final inject.Provider<game.GameSettings> settingsProvider;
    public final inject.Provider<GamePlayer<TYPE, COORD, DIM, MOVE>> playerProvider;
    public final inject.Provider<GameSession<TYPE, COORD, DIM, MOVE>> gameSessionProvider;
    public final inject.Provider<game.GameTimeProfile<TYPE, COORD, DIM, MOVE>> timeProfileProvider;
    public final inject.Provider<game.MoveSource<TYPE, COORD, DIM, MOVE>> moveSourceProvider;
    public final inject.Provider<boardconfig.BoardInfo<TYPE, COORD, DIM>> boardInfoProvider;
    public final inject.Provider<BoardComponentFactory> boardComponentFactoryProvider;
    public final inject.Provider<EventBus<GameEvent>> gameEventBusProvider;
    public final inject.Provider<EventBus<UiEvent>> uiEventBusProvider;
    public final inject.Provider<Achievements> achievementsProvider;
    public final inject.Provider<LeaderboardFactory> leaderboardFactoryProvider;
    public final inject.Provider<AssetLogFactory> assetLogFactoryProvider;
    public final inject.Provider<ScreenFactory> screenFactoryProvider;
    public final inject.Provider<ShopComponent> shopProvider;
    public final inject.Provider<ActionRunnable> actionProvider;
    public final inject.Provider<AvatarConfig> avatarConfigProvider;
    public final inject.Provider<NewGameScreenFactory> newGameScreenFactoryProvider;
    public final inject.Provider<ModeScreenCreator> modeScreenCreatorProvider;
    public final inject.Provider<ProgressMeter> progressMeterProvider;
    public final inject.Provider<TwoPlayerSetupFactory> twoPlayerSetupFactoryProvider;
    public final inject.Provider<SaveLoadScreenFactory> saveLoadScreenFactoryProvider;
    public final inject.Provider<SettingsSource> settingsSourceProvider;
    public final inject.Provider<Haptics> hapticsProvider;
    public final inject.Provider<GameStore> gameStoreProvider;
    public final inject.Provider<LoggerFactory> loggerFactoryProvider;
    public final inject.Provider<AssetManager> assetManagerProvider;
    public final inject.Provider<AiPlayer> aiPlayerProvider;
    public final inject.Provider<TwoPlayerBoardGameSettings> boardSettingsProvider;
    public final inject.Provider<GameExitAction> exitActionProvider;
    public final inject.Provider<holder.Holder<BoardStyle>> boardStyleProvider;
    public final inject.Provider<Ticker> tickerProvider;
    public final inject.Provider<TimerSource> timerSourceProvider;
    public final inject.Provider<BoardSelection<COORD, DIM>> boardSelectionProvider;
    public final inject.Provider<Set<CoordinateListener>> listenersProvider;
    public final inject.Provider<GameScreenCreator> gameScreenCreatorProvider;
    public final inject.Provider<ScreenCreator> screenCreatorProvider;
    public final inject.Provider<DialogScreen> dialogScreenProvider;
    public final inject.Provider<ChooserDependencies> chooserDependenciesProvider;
    public final inject.Provider<BoardChooserFactory> boardChooserFactoryProvider;
    public final inject.Provider<PartialScreenFactory> partialScreenFactoryProvider;
    public final inject.Provider<SoundSetChooserScreenFactory> soundSetChooserFactoryProvider;
    public final inject.Provider<AvatarChooserFactoryProvider> avatarChooserFactoryProvider;
    public final inject.Provider<ProfileScreenFactory> profileScreenFactoryProvider;
    public final inject.Provider<data.Storage.Factory> storageProvider;
    public final inject.Provider<PurchaseManager> purchaseProvider;
    public final inject.Provider<MainMenu> menuProvider;
    public final inject.Provider<SoundPlayer> soundProvider;
    public final inject.Provider<Platform> platformProvider;
    public final inject.Provider<AssetLoader> assetLoaderProvider;
    public final inject.Provider<Runner> runnerProvider;
    public final inject.Provider<Checker> checkerProvider;
    public final inject.Provider<OperationRunner> operationRunnerProvider;
    public final inject.Provider<GameComponents> gameComponentsProvider;
    public final inject.Provider<Executor> executorProvider;
    public final inject.Provider<Loader> loaderProvider;
    public final inject.Provider<Sharer> shareProvider;
    public final inject.Provider<PurchaseType> purchaseTypeProvider;
    public final inject.Provider<GameStateStore> gameStateProvider;
    public final inject.Provider<holder.Holder<Clipboard>> clipboardProvider;

    /**
     * Only stores the providers; none is called and none is checked for null here. A missing or
     * failing binding therefore shows up on the first get(), not at construction.
     */
    public GameScreenProvider(inject.Provider<AnalyticsLogger> analyticsProvider, inject.Provider<BoardPresenter.Factory<TYPE, COORD, DIM>> boardPresenterFactoryProvider, inject.Provider<coordinate.CoordinateSource<COORD>> coordinateSourceProvider, inject.Provider<holder.Holder<BoardPresenter<TYPE, COORD, DIM>>> boardProvider, inject.Provider<holder.Holder<GestureDetector>> gestureDetectorProvider, inject.Provider<holder.Holder<GameView>> gameViewProvider, inject.Provider<game.GameModel<TYPE, COORD, DIM, MOVE>> gameProvider, inject.Provider<game.GameController<TYPE, COORD, DIM, MOVE>> controllerProvider, inject.Provider<game.GameState<TYPE, COORD, DIM, MOVE>> stateProvider, inject.Provider<game.GameSettings> settingsProvider, inject.Provider<GamePlayer<TYPE, COORD, DIM, MOVE>> playerProvider, inject.Provider<GameSession<TYPE, COORD, DIM, MOVE>> gameSessionProvider, inject.Provider<game.GameTimeProfile<TYPE, COORD, DIM, MOVE>> timeProfileProvider, inject.Provider<game.MoveSource<TYPE, COORD, DIM, MOVE>> moveSourceProvider, inject.Provider<boardconfig.BoardInfo<TYPE, COORD, DIM>> boardInfoProvider, inject.Provider<BoardComponentFactory> boardComponentFactoryProvider, inject.Provider<EventBus<GameEvent>> gameEventBusProvider, inject.Provider<EventBus<UiEvent>> uiEventBusProvider, inject.Provider<Achievements> achievementsProvider, inject.Provider<LeaderboardFactory> leaderboardFactoryProvider, inject.Provider<AssetLogFactory> assetLogFactoryProvider, inject.Provider<ScreenFactory> screenFactoryProvider, inject.Provider<ShopComponent> shopProvider, inject.Provider<ActionRunnable> actionProvider, inject.Provider<AvatarConfig> avatarConfigProvider, inject.Provider<NewGameScreenFactory> newGameScreenFactoryProvider, inject.Provider<ModeScreenCreator> modeScreenCreatorProvider, inject.Provider<ProgressMeter> progressMeterProvider, inject.Provider<TwoPlayerSetupFactory> twoPlayerSetupFactoryProvider, inject.Provider<SaveLoadScreenFactory> saveLoadScreenFactoryProvider, inject.Provider<SettingsSource> settingsSourceProvider, inject.Provider<Haptics> hapticsProvider, inject.Provider<GameStore> gameStoreProvider, inject.Provider<LoggerFactory> loggerFactoryProvider, inject.Provider<AssetManager> assetManagerProvider, inject.Provider<AiPlayer> aiPlayerProvider, inject.Provider<TwoPlayerBoardGameSettings> boardSettingsProvider, inject.Provider<GameExitAction> exitActionProvider, inject.Provider<holder.Holder<BoardStyle>> boardStyleProvider, inject.Provider<Ticker> tickerProvider, inject.Provider<TimerSource> timerSourceProvider, inject.Provider<BoardSelection<COORD, DIM>> boardSelectionProvider, inject.Provider<Set<CoordinateListener>> listenersProvider, inject.Provider<GameScreenCreator> gameScreenCreatorProvider, inject.Provider<ScreenCreator> screenCreatorProvider, inject.Provider<DialogScreen> dialogScreenProvider, inject.Provider<ChooserDependencies> chooserDependenciesProvider, inject.Provider<BoardChooserFactory> boardChooserFactoryProvider, inject.Provider<PartialScreenFactory> partialScreenFactoryProvider, inject.Provider<SoundSetChooserScreenFactory> soundSetChooserFactoryProvider, inject.Provider<AvatarChooserFactoryProvider> avatarChooserFactoryProvider, inject.Provider<ProfileScreenFactory> profileScreenFactoryProvider, inject.Provider<data.Storage.Factory> storageProvider, inject.Provider<PurchaseManager> purchaseProvider, inject.Provider<MainMenu> menuProvider, inject.Provider<SoundPlayer> soundProvider, inject.Provider<Platform> platformProvider, inject.Provider<AssetLoader> assetLoaderProvider, inject.Provider<Runner> runnerProvider, inject.Provider<Checker> checkerProvider, inject.Provider<OperationRunner> operationRunnerProvider, inject.Provider<GameComponents> gameComponentsProvider, inject.Provider<Executor> executorProvider, inject.Provider<Loader> loaderProvider, inject.Provider<Sharer> shareProvider, inject.Provider<PurchaseType> purchaseTypeProvider, inject.Provider<GameStateStore> gameStateProvider, inject.Provider<holder.Holder<Clipboard>> clipboardProvider) {
        this.analyticsProvider = analyticsProvider;
        this.boardPresenterFactoryProvider = boardPresenterFactoryProvider;
        this.coordinateSourceProvider = coordinateSourceProvider;
        this.boardProvider = boardProvider;
        this.gestureDetectorProvider = gestureDetectorProvider;
        this.gameViewProvider = gameViewProvider;
        this.gameProvider = gameProvider;
        this.controllerProvider = controllerProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.playerProvider = playerProvider;
        this.gameSessionProvider = gameSessionProvider;
        this.timeProfileProvider = timeProfileProvider;
        this.moveSourceProvider = moveSourceProvider;
        this.boardInfoProvider = boardInfoProvider;
        this.boardComponentFactoryProvider = boardComponentFactoryProvider;
        this.gameEventBusProvider = gameEventBusProvider;
        this.uiEventBusProvider = uiEventBusProvider;
        this.achievementsProvider = achievementsProvider;
        this.leaderboardFactoryProvider = leaderboardFactoryProvider;
        this.assetLogFactoryProvider = assetLogFactoryProvider;
        this.screenFactoryProvider = screenFactoryProvider;
        this.shopProvider = shopProvider;
        this.actionProvider = actionProvider;
        this.avatarConfigProvider = avatarConfigProvider;
        this.newGameScreenFactoryProvider = newGameScreenFactoryProvider;
        this.modeScreenCreatorProvider = modeScreenCreatorProvider;
        this.progressMeterProvider = progressMeterProvider;
        this.twoPlayerSetupFactoryProvider = twoPlayerSetupFactoryProvider;
        this.saveLoadScreenFactoryProvider = saveLoadScreenFactoryProvider;
        this.settingsSourceProvider = settingsSourceProvider;
        this.hapticsProvider = hapticsProvider;
        this.gameStoreProvider = gameStoreProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.aiPlayerProvider = aiPlayerProvider;
        this.boardSettingsProvider = boardSettingsProvider;
        this.exitActionProvider = exitActionProvider;
        this.boardStyleProvider = boardStyleProvider;
        this.tickerProvider = tickerProvider;
        this.timerSourceProvider = timerSourceProvider;
        this.boardSelectionProvider = boardSelectionProvider;
        this.listenersProvider = listenersProvider;
        this.gameScreenCreatorProvider = gameScreenCreatorProvider;
        this.screenCreatorProvider = screenCreatorProvider;
        this.dialogScreenProvider = dialogScreenProvider;
        this.chooserDependenciesProvider = chooserDependenciesProvider;
        this.boardChooserFactoryProvider = boardChooserFactoryProvider;
        this.partialScreenFactoryProvider = partialScreenFactoryProvider;
        this.soundSetChooserFactoryProvider = soundSetChooserFactoryProvider;
        this.avatarChooserFactoryProvider = avatarChooserFactoryProvider;
        this.profileScreenFactoryProvider = profileScreenFactoryProvider;
        this.storageProvider = storageProvider;
        this.purchaseProvider = purchaseProvider;
        this.menuProvider = menuProvider;
        this.soundProvider = soundProvider;
        this.platformProvider = platformProvider;
        this.assetLoaderProvider = assetLoaderProvider;
        this.runnerProvider = runnerProvider;
        this.checkerProvider = checkerProvider;
        this.operationRunnerProvider = operationRunnerProvider;
        this.gameComponentsProvider = gameComponentsProvider;
        this.executorProvider = executorProvider;
        this.loaderProvider = loaderProvider;
        this.shareProvider = shareProvider;
        this.purchaseTypeProvider = purchaseTypeProvider;
        this.gameStateProvider = gameStateProvider;
        this.clipboardProvider = clipboardProvider;
    }

    @Override
    public Object get() {
        // Arguments are positional and must follow the GameContext constructor order exactly.
        // Neighbouring parameters of the same type would still compile if swapped. Every provider
        // is called on every get(), in this order, so any provider with side effects runs each
        // time. Each call yields a new GameContext; whether its parts are shared between contexts
        // depends on each provider.
        return new GameContext(analyticsProvider.get(), boardPresenterFactoryProvider.get(), coordinateSourceProvider.get(), boardProvider.get(), gestureDetectorProvider.get(), gameViewProvider.get(), gameProvider.get(), controllerProvider.get(), stateProvider.get(), settingsProvider.get(), playerProvider.get(), gameSessionProvider.get(), timeProfileProvider.get(), moveSourceProvider.get(), boardInfoProvider.get(), boardComponentFactoryProvider.get(), gameEventBusProvider.get(), uiEventBusProvider.get(), achievementsProvider.get(), leaderboardFactoryProvider.get(), assetLogFactoryProvider.get(), screenFactoryProvider.get(), shopProvider.get(), actionProvider.get(), avatarConfigProvider.get(), newGameScreenFactoryProvider.get(), modeScreenCreatorProvider.get(), progressMeterProvider.get(), twoPlayerSetupFactoryProvider.get(), saveLoadScreenFactoryProvider.get(), settingsSourceProvider.get(), hapticsProvider.get(), gameStoreProvider.get(), loggerFactoryProvider.get(), assetManagerProvider.get(), aiPlayerProvider.get(), boardSettingsProvider.get(), exitActionProvider.get(), boardStyleProvider.get(), tickerProvider.get(), timerSourceProvider.get(), boardSelectionProvider.get(), listenersProvider.get(), gameScreenCreatorProvider.get(), screenCreatorProvider.get(), dialogScreenProvider.get(), chooserDependenciesProvider.get(), boardChooserFactoryProvider.get(), partialScreenFactoryProvider.get(), soundSetChooserFactoryProvider.get(), avatarChooserFactoryProvider.get(), profileScreenFactoryProvider.get(), storageProvider.get(), purchaseProvider.get(), menuProvider.get(), soundProvider.get(), platformProvider.get(), assetLoaderProvider.get(), runnerProvider.get(), checkerProvider.get(), operationRunnerProvider.get(), gameComponentsProvider.get(), executorProvider.get(), loaderProvider.get(), shareProvider.get(), purchaseTypeProvider.get(), gameStateProvider.get(), clipboardProvider.get());
    }
}
