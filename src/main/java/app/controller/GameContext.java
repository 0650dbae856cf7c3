/*
 * Holds the collaborators that the board screen and its controller tasks reach through
 * screen.gameContext: game logic parts, event buses, menu and panel factories, platform services
 * and settings. The constructor stores its arguments, many of them under two field names, and
 * builds the panel factories by wrapping the menu factories it was given. Non-final fields other
 * than licenseState start as null and are filled in after construction, so code that reads them
 * must run after that wiring. The four type parameters tie the game parts, board presenter, layout
 * and coordinate input to one piece, coordinate, dimension and move type.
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

import app.board.MovePreview;

import app.coords.CoordinateInput;
import app.coords.CoordinateListener;

import app.events.EventBus;
import app.events.GameEvent;
import dialogs.DialogService;

import rules.GameRules;
import app.game.GameSession;
import app.game.MoveExecutor;
import app.game.MoveValidator;
import app.game.PieceController;
import app.game.ResultChecker;
import app.game.TurnController;
import app.game.UndoManager;

import app.connectfour2.GameComponents;
import app.connectfour2.GameExitAction;

import app.gesture.InputHandler;
import assets.AssetLoader;

import config.AvatarConfig;
import app.layout.BoardLayout;
import app.layout.BoardView;

import app.lazy.Deferred;
import logging.LoggerFactory;

import app.menu2.AchievementsScreenFactory;
import app.menu2.SplashScreenFactory;
import app.menu2.AvatarChooserFactoryProvider;
import app.menu2.BoardChooserFactory;
import app.menu2.ChooserDependencies;
import app.menu2.GameScreenCreator;
import app.menu2.HapticsScreenFactory;
import app.menu2.LeaderboardFactory;
import app.menu2.MenuComponent;
import app.menu2.ModeScreenCreator;
import app.menu2.NewGameScreenFactory;
import app.menu2.PanelDependencies;
import app.menu2.PartialScreenFactory;
import app.menu2.ProfileScreenFactory;
import app.menu2.SaveLoadScreenFactory;
import app.menu2.ScreenCreator;
import app.menu2.ShareService;
import app.menu2.ShopComponent;
import app.menu2.SoundSetChooserScreenFactory;
import app.menu2.TwoPlayerSetupFactory;

import model.PieceType;
import navigation.BoardActions;
import com.badlogic.gdx.Graphics;
import clock.TimerScheduler;
import holder.Ref;
import javax.inject.Provider;
import layout.Size;
import notifications.Notifier;
import operation.OperationRunner;
import platform.Platform;
import app.prefs.AppPreferences;
import purchase.PurchaseType;
import app.scoreboard.BoardPresenter;
import playgames.GamesService;

import app.state.BoardState;
import app.state.GameStore;
import app.state.SessionTracker;

import app.sharing.Checker;
import app.storage.EventLog;
import app.sharing.Runner;

import app.game.TimerSource;
import game.view.GameView;

/**
 * DIM is bound to dimension types over COORD, so the layout, the coordinate input and the game
 * parts all agree on one coordinate type.
 */
public class GameContext<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
  /**
   * Same object as rules further down; both come from the gameRules argument.
   */
  public final GameRules gameRules;
  public final BoardState.Listener boardListener;
  /**
   * Same Deferred as clipboard; both come from clipboardProvider.
   */
  public final Deferred<Clipboard> clipboardProvider;
  public final app.analytics.AnalyticsLogger analyticsLogger;
  /**
   * Also stored as boardViewFactory; a change to one assignment without the other splits the two
   * names.
   */
  public final app.scoreboard.BoardPresenter.Factory<TYPE, COORD, DIM> boardFactory;
  /**
   * Receives the board screen's touch results: CellAction selects tiles, TapAction moves them,
   * TouchDownAction holds, TouchUpAction changes and FlingAction swipes.
   */
  public final CoordinateInput<COORD> coordinateSource;
  public final Deferred<BoardPresenter<TYPE, COORD, DIM>> boardProvider;
  public final SessionTracker sessionTracker;
  public final Deferred<GameView> sceneProvider;
  public final MoveValidator<TYPE, COORD, DIM, MOVE> moveValidator;
  public final MoveExecutor<TYPE, COORD, DIM, MOVE> moveExecutor;
  public final TurnController<TYPE, COORD, DIM, MOVE> turnController;
  public final PieceController<TYPE, COORD, DIM, MOVE> pieceController;
  public final GameSession<TYPE, COORD, DIM, MOVE> gameSession;
  public final UndoManager<TYPE, COORD, DIM, MOVE> undoManager;
  public final ResultChecker<TYPE, COORD, DIM, MOVE> resultChecker;
  public final BoardView<TYPE, COORD, DIM> boardView;
  public final MenuComponent menuComponent;
  /**
   * Same factory as boardComponentFactory.
   */
  public final app.scoreboard.BoardComponentFactory boardInfo;
  /**
   * BoardTask posts menu-shown events here and VibrateTask posts UI click events here.
   */
  public final EventBus<GameEvent> eventBus;
  /**
   * Same bus as touchEventBus, which is separate from eventBus unless the caller passes one bus
   * twice.
   */
  public final EventBus<GameEvent> uiEventBus;
  /**
   * VibrateTask reads the VIBRATION flag from its prefs; a missing or failing lookup counts as
   * off.
   */
  public final AppPreferences preferences;
  public final LeaderboardFactory leaderboardFactory;
  public final SplashScreenFactory splashScreenFactory;
  public final AchievementsScreenFactory achievements;
  public final ShopComponent shopComponent;
  public final PanelDependencies panelDependencies;
  public final AvatarConfig avatarConfig;
  public final NewGameScreenFactory newGameScreenFactory;
  public final ModeScreenCreator modeScreenCreator;
  public final Tutorial tutorial;
  public final TwoPlayerSetupFactory twoPlayerSetupScreenFactory;
  public final SaveLoadScreenFactory saveLoadScreenFactory;
  /**
   * Same service as gameServices.
   */
  public final GamesService gamesService;
  public final InputHandler inputHandler;
  public final ShareService shareService;
  /**
   * Taken from the constructor argument loggerFactory.
   */
  public final LoggerFactory logFactory;
  /*
   * The board screen reads these parts under its own names: the same objects as fields above
   * (assigned in the constructor), and the parts GameScreenProvider sets after construction.
   */
  public final TimerScheduler scheduler = new TimerScheduler();
  /**
   * Same AssetManager as assets; both come from the assets argument.
   */
  public final AssetManager assetManager;
  /**
   * Same service as dialogService, through which DialogTask shows its dialog.
   */
  public final DialogService dialogs;
  /**
   * Same settings object as boardSettings.
   */
  public final TwoPlayerBoardGameSettings defaultSettings;
  public final app.scoreboard.BoardPresenter.Factory<TYPE, COORD, DIM> boardViewFactory;
  public final app.scoreboard.BoardComponentFactory boardComponentFactory;
  public final Deferred<Clipboard> clipboard;
  public final EventBus<GameEvent> touchEventBus;
  /**
   * Same object as gameComponents.
   */
  public final GameComponents undoOffer;
  /**
   * Same loader as strings, which DialogTask uses for its dialog texts.
   */
  public final AssetLoader translator;
  /**
   * This and the two Refs below are created by field initializers, which run before the
   * constructor body. The constructor never replaces them, so every reader of this context sees
   * the same Ref objects.
   */
  public final Ref<Size> boardSize = new Ref<>();
  public final Ref<Object> boardComponentRef = new Ref<>();
  public final Ref<Object> boardViewRef = new Ref<>();
  /**
   * This field and the others through notifications stay null until assigned after construction,
   * except licenseState, which the constructor seeds.
   */
  public Graphics graphics;
  public Provider<TwoPlayerBoardGameSettings> currentSettings;
  public TutorialSettings tutorialSettings;
  public app.settings.SoundSettings soundSettings;
  /* The game model the board screen runs through, set by GameScreenProvider.get(). */
  public game.GameLoader<TYPE, COORD, DIM, MOVE> gameLoader;
  /** The course of the game: the loader; its session's timer is paused while a menu shows */
  public game.GameLoader<TYPE, COORD, DIM, MOVE> gameFlow;
  public game.GameClockController<TYPE, COORD, DIM, MOVE> clockController;
  public game.OnlineGameHandler<TYPE, COORD, DIM, MOVE> onlineHandler;
  public game.SaveExporter<TYPE, COORD, DIM, MOVE> saveExporter;
  public input.MoveController<COORD> moveController;
  public game.MatchState matchState;
  public Provider<DIM> dimensionSource;
  public Provider<board.BoardState<TYPE, COORD, DIM>> boardStateSource;
  public Iterable<input.KeyListener> keyHandlers;
  public app.menu2.KidModeSettings kidMode;
  /**
   * Read through isEnabled each time, so the answer can change between calls.
   */
  public Setting zoomSetting;
  public Setting keyboardNavigation;
  /**
   * Providers rather than plain booleans, so each get can report the current purchase state.
   */
  public Provider<Boolean> adsRemoved;
  public Provider<Boolean> unlimitedUndo;
  /**
   * Starts as licenseTier but, unlike that final field, can be reassigned later, so the two may
   * differ.
   */
  public PurchaseType licenseState;
  public PendingPrompt pendingPrompt;
  public persistence.FlagStore oneTimeFlags;
  public app.game.NotationSettings exportFormat;
  public Notifications notifications;
  /** Run by the exit dialog's "No, exit" (ActionRunner 14): the exit action */
  public final GameExitAction gameExitAction;

  /** An on/off setting of the board screen */
  public interface Setting {
    boolean isEnabled();
  }

  /** A prompt that waits to be shown before the next undo or sound toggle */
  public interface PendingPrompt {
    /**
     * Reports whether a prompt still waits, so callers can decide before calling show.
     */
    boolean isPending();

    /**
     * Takes the scene2d Stage the prompt is shown on.
     */
    void show(com.badlogic.gdx.scenes.scene2d.Stage stage);
  }

  /** Shows a notice with an action */
  public interface Notifications {
    void show(String title, Runnable action);
  }

  /**
   * Same creator as modeScreenCreator.
   */
  public final ModeScreenCreator onePlayerSetupFactory;
  /**
   * Same creator as gameScreenCreator, and tutorialPanelFactory below is screenCreator.
   */
  public final GameScreenCreator introPanelFactory;
  public final ScreenCreator tutorialPanelFactory;
  public final GameRules rules;
  public final GamesService gameServices;
  public final AssetManager assets;
  public final GameSetup gameSetup;
  public final TwoPlayerBoardGameSettings boardSettings;
  /**
   * DialogTask calls exitGame on it directly when the install mode is not Google Instant. It is
   * the same object as gameExitAction.
   */
  public final GameExitAction exitAction;
  public final Deferred<MovePreview> movePreview;
  public final BoardRenderer renderer;
  public final TimerSource timerSource;
  public final BoardLayout<COORD, DIM> boardLayout;
  public final Set<CoordinateListener> selectedCoords;
  public final GameScreenCreator gameScreenCreator;
  public final ScreenCreator screenCreator;
  public final HapticsScreenFactory haptics;
  public final ChooserDependencies chooserDependencies;
  public final BoardChooserFactory boardChooserFactory;
  public final PartialScreenFactory partialScreenFactory;
  public final SoundSetChooserScreenFactory soundSetChooserFactory;
  public final AvatarChooserFactoryProvider avatarChooserFactory;
  public final ProfileScreenFactory profile;
  public final DialogService dialogService;
  /**
   * DialogTask compares this with Platform.GOOGLE_INSTANT to choose between the install dialog and
   * an immediate exit.
   */
  public final Platform installMode;
  /**
   * DialogTask looks up texts in the board_common group, with the English text as the key.
   */
  public final AssetLoader strings;
  /**
   * Run by ClearFlagTask action 1, which is the action behind the dialog's Yes option.
   */
  public final Runner installRunner;
  public final Checker checker;
  public final OperationRunner operationRunner;
  public final GameComponents gameComponents;
  /**
   * DialogTask's default branch queues VibrateTask action 2, an undo, on this executor.
   */
  public final Executor executor;
  public final Notifier notifier;
  public final EventLog eventLog;
  /**
   * Kept fixed for the context's life, while licenseState starts from it and may be changed.
   */
  public final PurchaseType licenseTier;
  public final GameStore gameStore;
  /*
   * The board screen's panel factories: the menu factories above under the board screen's names.
   * mainPanelFactory, moreAppsPanelFactory, editorPanelFactory and splashConfig have no
   * constructor argument: the graph that builds the context sets them.
   */
  public panels.MainPanelFactory mainPanelFactory;
  /**
   * This factory and the wrapper factories after it, up to avatarPanelFactory, are new per
   * context, and each wraps one menu factory argument; footerPanelFactory is the exception.
   */
  public final panels.GameMenuPanelFactory menuPanelFactory;
  public final panels.OnlineMenuPanelFactory onlineMenuPanelFactory;
  public final panels.ReplayPanelFactory replayPanelFactory;
  public final panels.TwoPlayerSetupPanelFactory twoPlayerSetupFactory;
  public final panels.SaveLoadPanelFactory saveLoadPanelFactory;
  public final panels.ScorePanelFactory scorePanelFactory;
  /**
   * Not a wrapper: this is the haptics factory itself, the same object as haptics.
   */
  public final HapticsScreenFactory footerPanelFactory;
  public final panels.SplashPanelFactory splashPanelFactory;
  public final panels.ScoreTablePanelFactory scoreTablePanelFactory;
  public final panels.ThemeListPanelFactory themeListPanelFactory;
  public final panels.PieceSelectPanelFactory pieceSelectPanelFactory;
  public final panels.PieceSetPanelFactory pieceSetPanelFactory;
  public final panels.SoundSetChooserPanelFactory soundSetChooserPanelFactory;
  public final panels.AvatarPanelFactory avatarPanelFactory;
  /**
   * Null until assigned after construction, like editorPanelFactory, splashConfig and editorConfig
   * below.
   */
  public panels.MoreAppsPanelFactory moreAppsPanelFactory;
  public editor.EditorPanelFactory editorPanelFactory;
  public app.menu2.SplashScreen.SplashConfig splashConfig;
  public editor.EditorConfig editorConfig;

  /**
   * Apart from the panel factory constructors, the body only assigns fields, so the order of
   * assignments does not change which object a field holds.
   */
  public GameContext(app.analytics.AnalyticsLogger analyticsLogger, 
                     app.scoreboard.BoardPresenter.Factory<TYPE, COORD, DIM> boardFactory, 
                     CoordinateInput<COORD> coordinateSource, 
                     Deferred<BoardPresenter<TYPE, COORD, DIM>> boardProvider, 
                     Deferred<GestureDetector> gestureDetector, 
                     Deferred<GameView> sceneProvider, 
                     MoveValidator<TYPE, COORD, DIM, MOVE> moveValidator, 
                     MoveExecutor<TYPE, COORD, DIM, MOVE> moveExecutor, 
                     TurnController<TYPE, COORD, DIM, MOVE> turnController, 
                     GameRules gameRules, PieceController<TYPE, COORD, DIM, MOVE> pieceController, 
                     GameSession<TYPE, COORD, DIM, MOVE> gameSession, 
                     UndoManager<TYPE, COORD, DIM, MOVE> undoManager, 
                     ResultChecker<TYPE, COORD, DIM, MOVE> resultChecker, 
                     BoardView<TYPE, COORD, DIM> boardView, 
                     app.scoreboard.BoardComponentFactory boardInfo, 
                     EventBus<GameEvent> eventBus, 
                     EventBus<GameEvent> uiEventBus, AppPreferences preferences, LeaderboardFactory leaderboardFactory, 
                     SplashScreenFactory splashScreenFactory, AchievementsScreenFactory achievements, ShopComponent shopComponent, 
                     PanelDependencies panelDependencies, AvatarConfig avatarConfig, 
                     NewGameScreenFactory newGameScreenFactory, ModeScreenCreator modeScreenCreator, Tutorial tutorial, 
                     TwoPlayerSetupFactory twoPlayerSetupScreenFactory, SaveLoadScreenFactory saveLoadScreenFactory, GamesService gamesService, 
                     InputHandler inputHandler, ShareService shareService, LoggerFactory loggerFactory, 
                     AssetManager assets, GameSetup gameSetup, TwoPlayerBoardGameSettings boardSettings, 
                     GameExitAction exitAction, Deferred<MovePreview> movePreview, BoardRenderer renderer, 
                     TimerSource timerSource, BoardLayout<COORD, DIM> boardLayout, 
                     Set<CoordinateListener> selectedCoords, GameScreenCreator gameScreenCreator, ScreenCreator screenCreator, 
                     HapticsScreenFactory haptics, ChooserDependencies chooserDependencies, BoardChooserFactory boardChooserFactory, 
                     PartialScreenFactory partialScreenFactory, SoundSetChooserScreenFactory soundSetChooserFactory, 
                     ProfileScreenFactory profile, AvatarChooserFactoryProvider avatarChooserFactory, 
                     BoardState.Listener boardListener, SessionTracker sessionTracker, 
                     MenuComponent menuComponent, DialogService dialogService, Platform installMode, 
                     AssetLoader strings, Runner installRunner, Checker checker, 
                     OperationRunner operationRunner, GameComponents gameComponents, Executor executor, Notifier notifier, 
                     EventLog eventLog, PurchaseType licenseTier, GameStore gameStore, 
                     Deferred<Clipboard> clipboardProvider) {
    this.gameRules = gameRules;

    this.boardListener = boardListener;
    this.gameStore = gameStore;
    this.clipboardProvider = clipboardProvider;
    this.executor = executor;

    this.analyticsLogger = analyticsLogger;
    this.boardFactory = boardFactory;
    this.coordinateSource = coordinateSource;
    this.boardProvider = boardProvider;

    this.sessionTracker = sessionTracker;
    this.sceneProvider = sceneProvider;
    this.moveValidator = moveValidator;
    this.moveExecutor = moveExecutor;

    this.turnController = turnController;
    this.pieceController = pieceController;
    this.gameSession = gameSession;
    this.undoManager = undoManager;
    this.resultChecker = resultChecker;
    this.boardView = boardView;
    this.boardInfo = boardInfo;
    this.eventBus = eventBus;
    this.uiEventBus = uiEventBus;
    this.preferences = preferences;
    this.leaderboardFactory = leaderboardFactory;
    this.splashScreenFactory = splashScreenFactory;
    this.achievements = achievements;
    this.shopComponent = shopComponent;
    this.panelDependencies = panelDependencies;
    this.avatarConfig = avatarConfig;
    this.newGameScreenFactory = newGameScreenFactory;
    this.modeScreenCreator = modeScreenCreator;
    this.tutorial = tutorial;
    this.twoPlayerSetupScreenFactory = twoPlayerSetupScreenFactory;
    this.saveLoadScreenFactory = saveLoadScreenFactory;
    this.gamesService = gamesService;
    this.shareService = shareService;
    this.inputHandler = inputHandler;
    this.logFactory = loggerFactory;
    this.assetManager = assets;
    this.dialogs = dialogService;
    this.defaultSettings = boardSettings;
    this.boardViewFactory = boardFactory;
    this.boardComponentFactory = boardInfo;
    this.clipboard = clipboardProvider;
    this.touchEventBus = uiEventBus;
    this.undoOffer = gameComponents;
    this.translator = strings;
    this.gameExitAction = exitAction;
    this.licenseState = licenseTier;
    this.onePlayerSetupFactory = modeScreenCreator;
    this.introPanelFactory = gameScreenCreator;
    this.tutorialPanelFactory = screenCreator;
    this.rules = gameRules;
    this.gameServices = gamesService;
    this.assets = assets;
    this.gameSetup = gameSetup;
    this.boardSettings = boardSettings;
    this.exitAction = exitAction;
    this.movePreview = movePreview;
    this.renderer = renderer;
    this.timerSource = timerSource;
    this.boardLayout = boardLayout;
    this.selectedCoords = selectedCoords;
    this.gameScreenCreator = gameScreenCreator;
    this.screenCreator = screenCreator;
    this.haptics = haptics;
    this.chooserDependencies = chooserDependencies;
    this.boardChooserFactory = boardChooserFactory;
    this.partialScreenFactory = partialScreenFactory;
    this.soundSetChooserFactory = soundSetChooserFactory;
    this.profile = profile;
    this.dialogService = dialogService;
    this.installMode = installMode;
    this.strings = strings;
    this.installRunner = installRunner;
    this.checker = checker;
    this.operationRunner = operationRunner;
    this.gameComponents = gameComponents;
    this.avatarChooserFactory = avatarChooserFactory;
    this.menuComponent = menuComponent;

    this.notifier = notifier;
    this.eventLog = eventLog;
    this.licenseTier = licenseTier;

    // Each wrapper is built from the argument itself, which is the same object the matching menu
    // factory field holds.
    this.menuPanelFactory = new panels.GameMenuPanelFactory(shopComponent);
    this.onlineMenuPanelFactory = new panels.OnlineMenuPanelFactory(panelDependencies);
    this.replayPanelFactory = new panels.ReplayPanelFactory(newGameScreenFactory);
    this.twoPlayerSetupFactory = new panels.TwoPlayerSetupPanelFactory(twoPlayerSetupScreenFactory);
    this.saveLoadPanelFactory = new panels.SaveLoadPanelFactory(saveLoadScreenFactory);
    this.scorePanelFactory = new panels.ScorePanelFactory(profile);
    this.footerPanelFactory = haptics;
    this.splashPanelFactory = new panels.SplashPanelFactory(splashScreenFactory);
    this.scoreTablePanelFactory = new panels.ScoreTablePanelFactory(leaderboardFactory);
    this.themeListPanelFactory = new panels.ThemeListPanelFactory(chooserDependencies);
    this.pieceSelectPanelFactory = new panels.PieceSelectPanelFactory(boardChooserFactory);
    this.pieceSetPanelFactory = new panels.PieceSetPanelFactory(partialScreenFactory);
    this.soundSetChooserPanelFactory = new panels.SoundSetChooserPanelFactory(soundSetChooserFactory);
    this.avatarPanelFactory = new panels.AvatarPanelFactory(avatarChooserFactory);
  }
}
