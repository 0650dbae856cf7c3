/*
 * Assembles a GameContext for one board screen from injected providers. The constructor only
 * stores the providers for the parts GameContext's constructor takes. A second group of public,
 * mutable provider fields must be assigned afterwards, and a few of those start with defaults.
 * Each get call resolves every provider once, passes the first group to the GameContext
 * constructor, assigns the second group to the context's fields, and returns the context.
 */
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

import app.prefs.AppPreferences;
import app.analytics.AnalyticsLogger;
import assets.AssetLoader;
import purchase.PurchaseType;
import app.scoreboard.BoardPresenter;
import app.scoreboard.BoardComponentFactory;
import config.AvatarConfig;
import app.layout.BoardLayout;
import app.coords.CoordinateListener;
import app.state.GameStore;
import app.state.SessionTracker;
import app.events.EventBus;
import app.events.GameEvent;
import app.coords.CoordinateInput;
import app.game.GameSession;
import rules.GameRules;

import app.connectfour2.GameExitAction;
import app.connectfour2.GameComponents;

import app.gesture.InputHandler;
import notifications.Notifier;
import logging.LoggerFactory;

import app.menu2.PanelDependencies;
import app.menu2.SplashScreenFactory;
import app.menu2.AvatarChooserFactoryProvider;
import app.menu2.BoardChooserFactory;
import app.menu2.ChooserDependencies;
import app.menu2.HapticsScreenFactory;
import app.menu2.GameScreenCreator;
import app.menu2.ShareService;
import app.menu2.LeaderboardFactory;
import app.menu2.MenuComponent;
import app.menu2.ModeScreenCreator;
import app.menu2.NewGameScreenFactory;
import app.menu2.PartialScreenFactory;
import app.menu2.ProfileScreenFactory;
import app.menu2.SaveLoadScreenFactory;
import app.menu2.ScreenCreator;
import app.menu2.AchievementsScreenFactory;
import app.menu2.ShopComponent;
import app.menu2.SoundSetChooserScreenFactory;
import app.menu2.TwoPlayerSetupFactory;

import platform.Platform;
import app.game.*;
import app.lazy.Deferred;
import app.game.TimerSource;
import game.view.GameView;
import operation.OperationRunner;
import app.sharing.Runner;
import app.sharing.Checker;
import javax.inject.Provider;
import app.board.MovePreview;
import app.layout.BoardView;
import app.state.BoardState;
import app.storage.EventLog;
import dialogs.DialogService;
import model.PieceType;
import playgames.GamesService;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast. The type
 * parameters run through the providers so that all parts of one context agree on the same piece,
 * coordinate, dimension and move types.
 */
public final class GameScreenProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Provider {
    /**
     * Each final provider below is queried once per get call, with no caching here, so whether two
     * contexts share a part depends only on that provider.
     */
    public final Provider<app.analytics.AnalyticsLogger> analyticsProvider;
    public final Provider<app.scoreboard.BoardPresenter.Factory<TYPE, COORD, DIM>> boardPresenterFactoryProvider;
    public final Provider<CoordinateInput<COORD>> coordinateSourceProvider;
    public final Provider<Deferred<BoardPresenter<TYPE, COORD, DIM>>> boardProvider;
    public final Provider<Deferred<GestureDetector>> gestureDetectorProvider;
    public final Provider<Deferred<GameView>> gameViewProvider;
    public final Provider<MoveValidator<TYPE, COORD, DIM, MOVE>> moveValidatorProvider;
    public final Provider<MoveExecutor<TYPE, COORD, DIM, MOVE>> moveExecutorProvider;
    public final Provider<TurnController<TYPE, COORD, DIM, MOVE>> turnControllerProvider;
    public final Provider<GameRules> gameRulesProvider;
    public final Provider<PieceController<TYPE, COORD, DIM, MOVE>> pieceControllerProvider;
    public final Provider<GameSession<TYPE, COORD, DIM, MOVE>> gameSessionProvider;
    public final Provider<UndoManager<TYPE, COORD, DIM, MOVE>> undoManagerProvider;
    public final Provider<ResultChecker<TYPE, COORD, DIM, MOVE>> resultCheckerProvider;
    public final Provider<BoardView<TYPE, COORD, DIM>> boardViewProvider;
    public final Provider<app.scoreboard.BoardComponentFactory> boardComponentFactoryProvider;
    /**
     * This provider and uiEventBusProvider have the same type and fill separate constructor slots,
     * so the compiler would not catch the two being swapped.
     */
    public final Provider<EventBus<GameEvent>> gameEventBusProvider;
    public final Provider<EventBus<GameEvent>> uiEventBusProvider;
    public final Provider<AppPreferences> preferencesProvider;
    public final Provider<LeaderboardFactory> leaderboardFactoryProvider;
    public final Provider<SplashScreenFactory> splashScreenFactoryProvider;
    public final Provider<AchievementsScreenFactory> achievementsScreenFactoryProvider;
    public final Provider<ShopComponent> shopProvider;
    public final Provider<PanelDependencies> panelDependenciesProvider;
    public final Provider<AvatarConfig> avatarConfigProvider;
    public final Provider<NewGameScreenFactory> newGameScreenFactoryProvider;
    public final Provider<ModeScreenCreator> modeScreenCreatorProvider;
    public final Provider<Tutorial> tutorialProvider;
    public final Provider<TwoPlayerSetupFactory> twoPlayerSetupFactoryProvider;
    public final Provider<SaveLoadScreenFactory> saveLoadScreenFactoryProvider;
    public final Provider<GamesService> gamesServiceProvider;
    public final Provider<InputHandler> inputHandlerProvider;
    public final Provider<ShareService> shareServiceProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<GameSetup> gameSetupProvider;
    /**
     * Yields the settings value itself at get time, unlike currentSettingsProvider, which hands
     * the context a provider.
     */
    public final Provider<TwoPlayerBoardGameSettings> boardSettingsProvider;
    public final Provider<GameExitAction> exitActionProvider;
    public final Provider<Deferred<MovePreview>> movePreviewProvider;
    public final Provider<BoardRenderer> boardRendererProvider;
    public final Provider<TimerSource> timerSourceProvider;
    public final Provider<BoardLayout<COORD, DIM>> boardLayoutProvider;
    /**
     * The listener set is resolved once per context, when get is called.
     */
    public final Provider<Set<CoordinateListener>> listenersProvider;
    public final Provider<GameScreenCreator> gameScreenCreatorProvider;
    public final Provider<ScreenCreator> screenCreatorProvider;
    public final Provider<HapticsScreenFactory> hapticsScreenFactoryProvider;
    public final Provider<ChooserDependencies> chooserDependenciesProvider;
    public final Provider<BoardChooserFactory> boardChooserFactoryProvider;
    public final Provider<PartialScreenFactory> partialScreenFactoryProvider;
    public final Provider<SoundSetChooserScreenFactory> soundSetChooserFactoryProvider;
    public final Provider<AvatarChooserFactoryProvider> avatarChooserFactoryProvider;
    public final Provider<ProfileScreenFactory> profileScreenFactoryProvider;
    public final Provider<BoardState.Listener> boardListenerProvider;
    public final Provider<SessionTracker> sessionTrackerProvider;
    public final Provider<MenuComponent> menuProvider;
    public final Provider<DialogService> dialogServiceProvider;
    public final Provider<Platform> platformProvider;
    public final Provider<AssetLoader> assetLoaderProvider;
    public final Provider<Runner> runnerProvider;
    public final Provider<Checker> checkerProvider;
    public final Provider<OperationRunner> operationRunnerProvider;
    public final Provider<GameComponents> gameComponentsProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<Notifier> notifierProvider;
    public final Provider<EventLog> eventLogProvider;
    public final Provider<PurchaseType> purchaseTypeProvider;
    public final Provider<GameStore> gameStoreProvider;
    /**
     * The last constructor argument; get passes its value last to GameContext.
     */
    public final Provider<Deferred<Clipboard>> clipboardProvider;
    /** The board screen's parts that the constructor does not take: set by whoever builds this provider */
    public Provider<com.badlogic.gdx.Graphics> graphicsProvider;
    /**
     * This field and the ones after it up to soundSettingsProvider have no default: get calls get
     * on each unconditionally, so every one must be assigned before the first get call or it
     * throws NullPointerException.
     */
    public Provider<Provider<TwoPlayerBoardGameSettings>> currentSettingsProvider;
    public Provider<TutorialSettings> tutorialSettingsProvider;
    /**
     * Its value is also copied into the context's gameFlow field.
     */
    public Provider<game.GameLoader<TYPE, COORD, DIM, MOVE>> gameLoaderProvider;
    public Provider<game.GameClockController<TYPE, COORD, DIM, MOVE>> clockControllerProvider;
    public Provider<game.OnlineGameHandler<TYPE, COORD, DIM, MOVE>> onlineHandlerProvider;
    public Provider<game.SaveExporter<TYPE, COORD, DIM, MOVE>> saveExporterProvider;
    public Provider<input.MoveController<COORD>> moveControllerProvider;
    public Provider<game.MatchState> matchStateProvider;
    /**
     * These Provider-of-Provider fields give the context a provider it can query again later,
     * rather than a fixed value.
     */
    public Provider<Provider<DIM>> dimensionSourceProvider;
    public Provider<Provider<board.BoardState<TYPE, COORD, DIM>>> boardStateSourceProvider;
    public Provider<Iterable<input.KeyListener>> keyHandlersProvider;
    public Provider<app.menu2.KidModeSettings> kidModeProvider;
    /**
     * This field and keyboardNavigationProvider share the type GameContext.Setting, so swapping
     * their assignments would still compile.
     */
    public Provider<GameContext.Setting> zoomSettingProvider;
    public Provider<GameContext.Setting> keyboardNavigationProvider;
    /**
     * This field and unlimitedUndoProvider both hand the context a Provider of Boolean, so the
     * flag can be read again later instead of being fixed at creation.
     */
    public Provider<Provider<Boolean>> adsRemovedProvider;
    public Provider<Provider<Boolean>> unlimitedUndoProvider;
    public Provider<GameContext.PendingPrompt> pendingPromptProvider;
    public Provider<persistence.FlagStore> oneTimeFlagsProvider;
    public Provider<app.game.NotationSettings> exportFormatProvider;
    public Provider<GameContext.Notifications> notificationsProvider;
    public Provider<app.settings.SoundSettings> soundSettingsProvider;
    /* The board screen's panel parts without a constructor argument; the graph sets them (editor off by default). */
    public Provider<panels.MainPanelFactory> mainPanelFactoryProvider = () -> null;
    public Provider<panels.MoreAppsPanelFactory> moreAppsPanelFactoryProvider = () -> null;
    public Provider<editor.EditorPanelFactory> editorPanelFactoryProvider = () -> null;
    public Provider<app.menu2.SplashScreen.SplashConfig> splashConfigProvider = () -> null;
    /**
     * The default builds a new EditorConfig on every get call, so contexts never share one through
     * this default.
     */
    public Provider<editor.EditorConfig> editorConfigProvider = () -> new editor.EditorConfig(false);

    /**
     * Only stores the providers, with no null checks; a null provider fails when get first calls
     * it, not here.
     */
    public GameScreenProvider(Provider<app.analytics.AnalyticsLogger> analyticsProvider, Provider<app.scoreboard.BoardPresenter.Factory<TYPE, COORD, DIM>> boardPresenterFactoryProvider, Provider<CoordinateInput<COORD>> coordinateSourceProvider, Provider<Deferred<BoardPresenter<TYPE, COORD, DIM>>> boardProvider, Provider<Deferred<GestureDetector>> gestureDetectorProvider, Provider<Deferred<GameView>> gameViewProvider, Provider<MoveValidator<TYPE, COORD, DIM, MOVE>> moveValidatorProvider, Provider<MoveExecutor<TYPE, COORD, DIM, MOVE>> moveExecutorProvider, Provider<TurnController<TYPE, COORD, DIM, MOVE>> turnControllerProvider, Provider<GameRules> gameRulesProvider, Provider<PieceController<TYPE, COORD, DIM, MOVE>> pieceControllerProvider, Provider<GameSession<TYPE, COORD, DIM, MOVE>> gameSessionProvider, Provider<UndoManager<TYPE, COORD, DIM, MOVE>> undoManagerProvider, Provider<ResultChecker<TYPE, COORD, DIM, MOVE>> resultCheckerProvider, Provider<BoardView<TYPE, COORD, DIM>> boardViewProvider, Provider<app.scoreboard.BoardComponentFactory> boardComponentFactoryProvider, Provider<EventBus<GameEvent>> gameEventBusProvider, Provider<EventBus<GameEvent>> uiEventBusProvider, Provider<AppPreferences> preferencesProvider, Provider<LeaderboardFactory> leaderboardFactoryProvider, Provider<SplashScreenFactory> splashScreenFactoryProvider, Provider<AchievementsScreenFactory> achievementsScreenFactoryProvider, Provider<ShopComponent> shopProvider, Provider<PanelDependencies> panelDependenciesProvider, Provider<AvatarConfig> avatarConfigProvider, Provider<NewGameScreenFactory> newGameScreenFactoryProvider, Provider<ModeScreenCreator> modeScreenCreatorProvider, Provider<Tutorial> tutorialProvider, Provider<TwoPlayerSetupFactory> twoPlayerSetupFactoryProvider, Provider<SaveLoadScreenFactory> saveLoadScreenFactoryProvider, Provider<GamesService> gamesServiceProvider, Provider<InputHandler> inputHandlerProvider, Provider<ShareService> shareServiceProvider, Provider<LoggerFactory> loggerFactoryProvider, Provider<AssetManager> assetManagerProvider, Provider<GameSetup> gameSetupProvider, Provider<TwoPlayerBoardGameSettings> boardSettingsProvider, Provider<GameExitAction> exitActionProvider, Provider<Deferred<MovePreview>> movePreviewProvider, Provider<BoardRenderer> boardRendererProvider, Provider<TimerSource> timerSourceProvider, Provider<BoardLayout<COORD, DIM>> boardLayoutProvider, Provider<Set<CoordinateListener>> listenersProvider, Provider<GameScreenCreator> gameScreenCreatorProvider, Provider<ScreenCreator> screenCreatorProvider, Provider<HapticsScreenFactory> hapticsScreenFactoryProvider, Provider<ChooserDependencies> chooserDependenciesProvider, Provider<BoardChooserFactory> boardChooserFactoryProvider, Provider<PartialScreenFactory> partialScreenFactoryProvider, Provider<SoundSetChooserScreenFactory> soundSetChooserFactoryProvider, Provider<AvatarChooserFactoryProvider> avatarChooserFactoryProvider, Provider<ProfileScreenFactory> profileScreenFactoryProvider, Provider<BoardState.Listener> boardListenerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<MenuComponent> menuProvider, Provider<DialogService> dialogServiceProvider, Provider<Platform> platformProvider, Provider<AssetLoader> assetLoaderProvider, Provider<Runner> runnerProvider, Provider<Checker> checkerProvider, Provider<OperationRunner> operationRunnerProvider, Provider<GameComponents> gameComponentsProvider, Provider<Executor> executorProvider, Provider<Notifier> notifierProvider, Provider<EventLog> eventLogProvider, Provider<PurchaseType> purchaseTypeProvider, Provider<GameStore> gameStoreProvider, Provider<Deferred<Clipboard>> clipboardProvider) {
        this.analyticsProvider = analyticsProvider;
        this.boardPresenterFactoryProvider = boardPresenterFactoryProvider;
        this.coordinateSourceProvider = coordinateSourceProvider;
        this.boardProvider = boardProvider;
        this.gestureDetectorProvider = gestureDetectorProvider;
        this.gameViewProvider = gameViewProvider;
        this.moveValidatorProvider = moveValidatorProvider;
        this.moveExecutorProvider = moveExecutorProvider;
        this.turnControllerProvider = turnControllerProvider;
        this.gameRulesProvider = gameRulesProvider;
        this.pieceControllerProvider = pieceControllerProvider;
        this.gameSessionProvider = gameSessionProvider;
        this.undoManagerProvider = undoManagerProvider;
        this.resultCheckerProvider = resultCheckerProvider;
        this.boardViewProvider = boardViewProvider;
        this.boardComponentFactoryProvider = boardComponentFactoryProvider;
        this.gameEventBusProvider = gameEventBusProvider;
        this.uiEventBusProvider = uiEventBusProvider;
        this.preferencesProvider = preferencesProvider;
        this.leaderboardFactoryProvider = leaderboardFactoryProvider;
        this.splashScreenFactoryProvider = splashScreenFactoryProvider;
        this.achievementsScreenFactoryProvider = achievementsScreenFactoryProvider;
        this.shopProvider = shopProvider;
        this.panelDependenciesProvider = panelDependenciesProvider;
        this.avatarConfigProvider = avatarConfigProvider;
        this.newGameScreenFactoryProvider = newGameScreenFactoryProvider;
        this.modeScreenCreatorProvider = modeScreenCreatorProvider;
        this.tutorialProvider = tutorialProvider;
        this.twoPlayerSetupFactoryProvider = twoPlayerSetupFactoryProvider;
        this.saveLoadScreenFactoryProvider = saveLoadScreenFactoryProvider;
        this.gamesServiceProvider = gamesServiceProvider;
        this.inputHandlerProvider = inputHandlerProvider;
        this.shareServiceProvider = shareServiceProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.gameSetupProvider = gameSetupProvider;
        this.boardSettingsProvider = boardSettingsProvider;
        this.exitActionProvider = exitActionProvider;
        this.movePreviewProvider = movePreviewProvider;
        this.boardRendererProvider = boardRendererProvider;
        this.timerSourceProvider = timerSourceProvider;
        this.boardLayoutProvider = boardLayoutProvider;
        this.listenersProvider = listenersProvider;
        this.gameScreenCreatorProvider = gameScreenCreatorProvider;
        this.screenCreatorProvider = screenCreatorProvider;
        this.hapticsScreenFactoryProvider = hapticsScreenFactoryProvider;
        this.chooserDependenciesProvider = chooserDependenciesProvider;
        this.boardChooserFactoryProvider = boardChooserFactoryProvider;
        this.partialScreenFactoryProvider = partialScreenFactoryProvider;
        this.soundSetChooserFactoryProvider = soundSetChooserFactoryProvider;
        this.avatarChooserFactoryProvider = avatarChooserFactoryProvider;
        this.profileScreenFactoryProvider = profileScreenFactoryProvider;
        this.boardListenerProvider = boardListenerProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.menuProvider = menuProvider;
        this.dialogServiceProvider = dialogServiceProvider;
        this.platformProvider = platformProvider;
        this.assetLoaderProvider = assetLoaderProvider;
        this.runnerProvider = runnerProvider;
        this.checkerProvider = checkerProvider;
        this.operationRunnerProvider = operationRunnerProvider;
        this.gameComponentsProvider = gameComponentsProvider;
        this.executorProvider = executorProvider;
        this.notifierProvider = notifierProvider;
        this.eventLogProvider = eventLogProvider;
        this.purchaseTypeProvider = purchaseTypeProvider;
        this.gameStoreProvider = gameStoreProvider;
        this.clipboardProvider = clipboardProvider;
    }

    @Override
    public Object get() {
        // Resolves every constructor-time provider in this single expression; if any provider
        // throws, get fails before any of the assignable providers are read.
        final GameContext<TYPE, COORD, DIM, MOVE> context = new GameContext<TYPE, COORD, DIM, MOVE>(analyticsProvider.get(), boardPresenterFactoryProvider.get(), coordinateSourceProvider.get(), boardProvider.get(), gestureDetectorProvider.get(), gameViewProvider.get(), moveValidatorProvider.get(), moveExecutorProvider.get(), turnControllerProvider.get(), gameRulesProvider.get(), pieceControllerProvider.get(), gameSessionProvider.get(), undoManagerProvider.get(), resultCheckerProvider.get(), boardViewProvider.get(), boardComponentFactoryProvider.get(), gameEventBusProvider.get(), uiEventBusProvider.get(), preferencesProvider.get(), leaderboardFactoryProvider.get(), splashScreenFactoryProvider.get(), achievementsScreenFactoryProvider.get(), shopProvider.get(), panelDependenciesProvider.get(), avatarConfigProvider.get(), newGameScreenFactoryProvider.get(), modeScreenCreatorProvider.get(), tutorialProvider.get(), twoPlayerSetupFactoryProvider.get(), saveLoadScreenFactoryProvider.get(), gamesServiceProvider.get(), inputHandlerProvider.get(), shareServiceProvider.get(), loggerFactoryProvider.get(), assetManagerProvider.get(), gameSetupProvider.get(), boardSettingsProvider.get(), exitActionProvider.get(), movePreviewProvider.get(), boardRendererProvider.get(), timerSourceProvider.get(), boardLayoutProvider.get(), listenersProvider.get(), gameScreenCreatorProvider.get(), screenCreatorProvider.get(), hapticsScreenFactoryProvider.get(), chooserDependenciesProvider.get(), boardChooserFactoryProvider.get(), partialScreenFactoryProvider.get(), soundSetChooserFactoryProvider.get(), profileScreenFactoryProvider.get(), avatarChooserFactoryProvider.get(), boardListenerProvider.get(), sessionTrackerProvider.get(), menuProvider.get(), dialogServiceProvider.get(), platformProvider.get(), assetLoaderProvider.get(), runnerProvider.get(), checkerProvider.get(), operationRunnerProvider.get(), gameComponentsProvider.get(), executorProvider.get(), notifierProvider.get(), eventLogProvider.get(), purchaseTypeProvider.get(), gameStoreProvider.get(), clipboardProvider.get());
        // These assignments run after the GameContext constructor returns, so nothing in that
        // constructor can see these values.
        context.graphics = graphicsProvider.get();
        context.currentSettings = currentSettingsProvider.get();
        context.tutorialSettings = tutorialSettingsProvider.get();
        context.gameLoader = gameLoaderProvider.get();
        context.clockController = clockControllerProvider.get();
        context.onlineHandler = onlineHandlerProvider.get();
        context.saveExporter = saveExporterProvider.get();
        context.moveController = moveControllerProvider.get();
        context.matchState = matchStateProvider.get();
        // Both this and boardStateSource receive providers rather than a dimension or board state.
        context.dimensionSource = dimensionSourceProvider.get();
        context.boardStateSource = boardStateSourceProvider.get();
        context.keyHandlers = keyHandlersProvider.get();
        context.kidMode = kidModeProvider.get();
        context.zoomSetting = zoomSettingProvider.get();
        context.keyboardNavigation = keyboardNavigationProvider.get();
        context.adsRemoved = adsRemovedProvider.get();
        context.unlimitedUndo = unlimitedUndoProvider.get();
        context.pendingPrompt = pendingPromptProvider.get();
        context.oneTimeFlags = oneTimeFlagsProvider.get();
        context.exportFormat = exportFormatProvider.get();
        context.notifications = notificationsProvider.get();
        context.soundSettings = soundSettingsProvider.get();
        // Unless the graph replaced their defaults, these four assignments store null.
        context.mainPanelFactory = mainPanelFactoryProvider.get();
        context.moreAppsPanelFactory = moreAppsPanelFactoryProvider.get();
        context.editorPanelFactory = editorPanelFactoryProvider.get();
        context.splashConfig = splashConfigProvider.get();
        // Uses editorConfigProvider, whose default yields an EditorConfig built with false.
        context.editorConfig = editorConfigProvider.get();
        // Aliases gameFlow to the same object as gameLoader, so it must come after the gameLoader
        // assignment, or it would copy null.
        context.gameFlow = context.gameLoader;
        // Returned as Object because of the raw Provider signature.
        return context;
    }
}
