/*
 * Builds the game's main board screen and then routes navigation, game lifecycle, online match
 * updates and all pointer, gesture, key and controller input through it. The constructor takes the
 * shared GameContext, creates the board views and every menu panel from their factories, and
 * registers each panel on the stage. startup() must run afterwards: it starts the game timer,
 * begins a default game and then restores the autosave or starts a new game. boardReady gates most
 * input and refreshView(). dragging, keyHeld, keyRepeatFired, keyHoldStartTime and lastKeyTime
 * carry state between consecutive gesture and key callbacks.
 */
package app.controller;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import achievements.AchievementEventType;
import achievements.AchievementTracker;

import actions.ActionDispatch;



import app.settings.SoundSettings;

import purchase.PurchaseType;
import app.game.GameType;

import app.scoreboard.BoardComponent;
import app.scoreboard.BoardPresenter;
import app.scoreboard.BoardView;
import boardview.CellBoardView;

import clock.GameTimer;
import clock.TimerScheduler;

import cloud.CloudSaves;
import playgames.SavedGameUpdate;
import playgames.SavedGameData;

import logging.Logger;
import common.UiSkin;

import drawing.DrawableUtils;

import config.AppSettings;

import dispatch.CellDispatch;

import editor.EditorPalette;
import editor.EditorPanel;
import editor.EditorPanelFactory;
import editor.FenFormat;

import eventhelpers.EventPosting;

import events.ActionEvent;
import app.events.Event;
import app.events.EventBus;
import app.events.EventSubscription;
import events.FocusEvent;
import events.LeaderboardEvent;
import events.LeaderboardSubmitEvent;
import events.MatchEvent;
import events.NavigationEvent;
import app.events.NewGameEvent;
import events.NoticeEvent;
import events.ResultEvent;
import events.TouchMoveEvent;

import game.GameClockController;
import game.GameLoader;
import game.GameRecord;
import app.game.GameSession;
import game.OnlineGameHandler;
import game.SaveExporter;

import geometry.Bounds;

import handlers.HandlerDispatch;

import holder.Ref;

import icons.IconFont;

import input.KeyListener;

import board.BoardState;
import input.MoveController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import boardlayout.GridLayout;
import layout.Margin;
import layout.Point;
import layout.Size;

import app.board.geometry.DimensionFraction;

import assets.AssetLoader;

import matchactions.MatchUpdated;
import matchactions.ReloadMatch;
import matchactions.StartMatch;



import navigation.BoardActions;
import purchase.PurchaseFlow;

import app.connectfour2.GameComponents;
import app.connectfour2.PostRunnable;

import online.MatchListener;
import online.OnlineMatch;

import panels.AvatarCatalog;
import panels.AvatarPanel;
import panels.AvatarPanelFactory;
import panels.SoundSetCatalog;
import panels.SoundSetChooserPanel;
import panels.SoundSetChooserPanelFactory;
import panels.BoardThemeCatalog;
import panels.BoardPaddingSource;
import panels.MainPanelToggle;
import panels.ColorThemeCatalog;
import panels.FooterPanel;
import panels.GameMenuPanel;
import panels.GameMenuPanelFactory;
import panels.OnlineMenuPanel;
import panels.OnlineMenuPanelFactory;
import panels.IconSet;
import app.menu2.SplashScreen;
import panels.SplashPanel;
import panels.SplashPanelFactory;
import panels.MainPanel;
import panels.MainPanelFactory;
import panels.KidModeSource;
import app.menu2.MoreAppsPanel;
import panels.MoreAppsPanelFactory;
import panels.Panel;
import panels.PanelStyles;
import panels.PieceSelectPanel;
import panels.PieceSelectPanelFactory;
import panels.PieceSetCatalog;
import panels.PieceSetPanel;
import panels.PieceSetPanelFactory;
import panels.ReplayPanel;
import panels.ReplayPanelFactory;
import panels.SaveLoadPanel;
import panels.SaveLoadPanelFactory;
import panels.ScoreEntry;
import panels.ScorePanel;
import panels.ScorePanelFactory;
import panels.ScoreTable;
import panels.ScoreTablePanel;
import panels.ScoreTablePanelFactory;
import panels.SetupPanel;
import panels.ThemeListPanel;
import panels.ThemeListPanelFactory;
import panels.TutorialPanel;
import panels.TwoPlayerSetupPanel;
import panels.TwoPlayerSetupPanelFactory;

import persistence.StoredObject;

import model.PieceType;

import platform.AdService;
import platform.AppLinks;
import platform.PlatformInfo;
import platform.ShareService;
import platform.StoreLinks;

import players.PlayerType;

import ranks.Rank;
import ranks.RankService;

import rating.MenuPlayerRoster;

import runnables.RunnableDispatch;

import scores.ScoreType;

import social.FriendsService;

import storage.SaveSlots;

import tasks.TaskDispatch;

import timing.TimeControls;

import touch.CellHandler;

import tracking.AnalyticsTracker;
import tracking.TrackingEventType;

import app.ui.OptionList;
import app.ui.WidgetFactory;

import util.ViewUtils;

import game.view.GameView;

import widgets.CellFocusable;
import widgets.Focusable;
import widgets.MenuButton;
import widgets.WidgetStyles;
import widgets.ZoomableGroup;

/**
 * A Scene2D stage for one board game, generic over piece, coordinate, dimension and move types.
 * Input reaches it in three ways: as a libGDX input processor through the overridden touch and key
 * methods, as a GestureDetector listener through tap, fling, pan and pinch, and as a controller
 * listener whose buttons are forwarded to keyDown and keyUp. The online layer reaches it as a
 * MatchListener. Panels call back into it through the commands.Entry methods such as showMenu,
 * undo and startNewGame.
 */
public final class BoardScreen<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        extends ControllerStage
        implements commands.Entry, MatchListener, GestureDetector.GestureListener, ControllerListener {

    public final Logger logger;
    public final GameContext<TYPE, COORD, DIM, MOVE> gameContext;

    /**
     * Sits on the separate uiStage passed to the constructor, not on this stage. setBackground
     * swaps its texture at runtime.
     */
    public final Image backgroundImage;

    /**
     * The play board. Input conversion in screenToCell and localToCell reads this view's geometry
     * and zoom, including for touches that land on the editor.
     */
    public final BoardPresenter<TYPE, COORD, DIM> boardView;
    public final MainPanel mainPanel;
    public final ScoreTablePanel scoreTablePanel;
    public final Panel onlineMenuPanel;
    public final SetupPanel onePlayerSetupPanel;
    public final SetupPanel twoPlayerSetupPanel;
    public final SaveLoadPanel saveLoadDialog;
    public final ScorePanel scorePanel;
    public final Panel replayPanel;

    /**
     * A second board view from the same factory. It is built even when the editor is disabled,
     * because setBoardSkin, refreshView and updateLayout update it unconditionally.
     */
    public final BoardPresenter<TYPE, COORD, DIM> editorBoardView;

    /**
     * Null when gameContext.editorConfig.enabled is false. Any code that compares
     * getCurrentPanel() with it must also check it for null.
     */
    public final EditorPanel editorPanel;
    public final GameMenuPanel gameMenuPanel;
    public final SplashPanel splashPanel;

    public final SoundSetChooserPanel soundSetChooserPanel;
    public final PieceSetPanel pieceSetPanel;
    public final MoreAppsPanel moreAppsPanel;
    public final PieceSelectPanel pieceSelectPanel;
    public final AvatarPanel avatarPanel;
    public final Panel tutorialPanel;
    public final ThemeListPanel themeListPanel;

    /**
     * Recorded by the float touchDown from the gesture detector. fling passes these to
     * handleBoardTouch because the fling callback supplies only velocities, not a position.
     */
    public float touchStartX, touchStartY;
    /**
     * Time at which the current key hold began. It is reset only when no key is already held, so
     * that repeated handleKeyPress calls during one hold keep the original start.
     */
    public long keyHoldStartTime;
    /**
     * Time of the last handled key press. handleKeyPress ignores presses that arrive less than 150
     * ms after it.
     */
    public long lastKeyTime;
    /**
     * A hold at least this long counts as completed for selection. For example, a release 400 ms
     * after the press passes true to handleSelectKey, and a release after 100 ms passes false.
     */
    public long repeatDelayMillis = 300L;
    /**
     * Board zoom captured at each gesture touchDown. pinch multiplies the finger-distance ratio by
     * it, so each new pinch scales from the zoom that the previous one left.
     */
    public float zoomScale = 1.0F;
    /**
     * Set by pan and pinch once a gesture starts on the board. While it is set, taps, long
     * presses, flings and raw touches are ignored, so finishing a drag does not also select a
     * cell.
     */
    public boolean dragging = false;
    /**
     * Set when a selection fires during a key hold. keyUp then skips its own selection, so one
     * hold selects at most once.
     */
    public boolean keyRepeatFired = false;
    /**
     * True between a first key press and its release. keyUp only selects when it is set, and a key
     * consumed by a registered key handler clears it.
     */
    public boolean keyHeld = false;
    /**
     * Together with the keyboard navigation setting, this decides whether addFocusable accepts
     * actors.
     */
    public boolean controllerConnected = false;

    /**
     * The cell of the last CellFocusable that gained focus. refreshView publishes it in a sticky
     * FocusEvent.
     */
    public COORD focusedCoord = null;

    /**
     * Set by performUndo. undo compares it with the current time to decide whether to show the
     * undo offer. Its initial value of 0 means the first undo never triggers the offer.
     */
    public long lastUndoTime = 0L;
    /**
     * False until startup() finds a current game. Until then, refreshView, undo, newGame and every
     * touch and key path return immediately.
     */
    public boolean boardReady = false;

    /**
     * Construction order matters. The main group size is computed once and handed to every panel,
     * and boardView must exist before MainPanel, which receives it. Each feature-gated panel field
     * is assigned, possibly to null, before initialized is set and before the event subscriptions
     * are made.
     */
    public BoardScreen(
            final GameContext<TYPE, COORD, DIM, MOVE> gameContext,
            final Viewport boardStageViewport,
            final DIM dimension,
            final Margin margin,
            final Stage uiStage) {

        // The superclass creates mainGroup and the viewports, which are read a few lines below.
        super(gameContext.logFactory, gameContext.graphics, boardStageViewport, margin);
        this.gameContext = gameContext;
        // Points the inherited analytics helper at the context's logger. The trackScreen calls in
        // openSaveLoad, playOnline and the leaderboard methods report through this target.
        analytics.target = gameContext.analyticsLogger;
        logger = gameContext.logFactory.getLogger(BoardScreen.class);

        // Snapshot of the board area after the superclass has applied the margin. updateLayout
        // later recomputes it and pushes the new size to the context and to every registered
        // panel.
        final Size maingroupSize = ViewUtils.sizeOf(mainGroup);
        gameContext.boardSize.set(maingroupSize);
        // The board component is published through boardComponentRef. This lets updateLayout
        // invalidate its layout later without holding a field for it.
        final BoardComponent boardComponent = gameContext.boardComponentFactory.create(maingroupSize);
        gameContext.boardComponentRef.set(boardComponent);
        final Texture mybackgroundTexture = AssetLoader.load(logger, gameContext.assetManager, "background.jpg", Texture.class);
        // An anonymous subclass whose only change is toString, so that wherever the actor is
        // turned into a string it reads "Background".
        backgroundImage = new Image(mybackgroundTexture) {
            @Override
            public String toString() {
                return "Background";
            }
        };
        backgroundImage.setFillParent(true);
        // Scaling.fill keeps the texture's aspect ratio and covers the whole parent, cropping
        // whatever overflows instead of stretching.
        backgroundImage.setScaling(Scaling.fill);
        uiStage.addActor(backgroundImage);
        // Keeps the background behind any actors already on the uiStage.
        backgroundImage.toBack();

        boardView = gameContext.boardViewFactory.create(dimension);
        // Published in the context so that components built later can reach the play board without
        // a reference to this screen.
        gameContext.boardViewRef.set(boardView);

        // The panels are built from their factories' providers; each provided value is checked with its argument index.
        final MainPanelFactory mainPanelFactory = gameContext.mainPanelFactory;
        final UiSkin mainSkin = mainPanelFactory.uiSkinProvider.get();
        MainPanelFactory.checkNotNull(mainSkin, 1);
        final AppSettings mainSettings = mainPanelFactory.appSettingsProvider.get();
        MainPanelFactory.checkNotNull(mainSettings, 2);
        final PurchaseType mainLicense = mainPanelFactory.licenseStateProvider.get();
        MainPanelFactory.checkNotNull(mainLicense, 3);
        final WidgetFactory mainWidgets = mainPanelFactory.widgetFactoryProvider.get();
        MainPanelFactory.checkNotNull(mainWidgets, 4);
        final Dimension mainDimension = mainPanelFactory.dimensionProvider.get();
        MainPanelFactory.checkNotNull(mainDimension, 5);
        final PlatformInfo mainPlatform = mainPanelFactory.platformInfoProvider.get();
        MainPanelFactory.checkNotNull(mainPlatform, 6);
        // The settings provider is queried a second time for the seventh constructor argument.
        // Both values go to MainPanel in their separate positions.
        final AppSettings mainSettingsAgain = mainPanelFactory.appSettingsProvider.get();
        MainPanelFactory.checkNotNull(mainSettingsAgain, 7);
        final EventBus<Event> mainEvents = mainPanelFactory.eventBusProvider.get();
        MainPanelFactory.checkNotNull(mainEvents, 8);
        final CellBoardView.Theme mainTheme = mainPanelFactory.boardThemeProvider.get();
        MainPanelFactory.checkNotNull(mainTheme, 9);
        final BoardPaddingSource mainBoardPadding = mainPanelFactory.boardPaddingProvider.get();
        MainPanelFactory.checkNotNull(mainBoardPadding, 10);
        final MainPanel.Layout mainLayout = mainPanelFactory.layoutProvider.get();
        MainPanelFactory.checkNotNull(mainLayout, 11);
        final MainPanelToggle mainToggle = mainPanelFactory.toggleProvider.get();
        MainPanelFactory.checkNotNull(mainToggle, 12);
        final IconSet mainIcons = mainPanelFactory.iconSetProvider.get();
        MainPanelFactory.checkNotNull(mainIcons, 13);
        final ShareService mainSharing = mainPanelFactory.shareServiceProvider.get();
        MainPanelFactory.checkNotNull(mainSharing, 14);
        MainPanelFactory.checkNotNull(mainPanelFactory.optionsProvider.get(), 15);
        MainPanelFactory.checkNotNull(boardView, 18);
        MainPanelFactory.checkNotNull(boardComponent, 19);
        // Besides the provided values, MainPanel receives this screen as its command entry, the
        // shared board size, the play board view and the board component.
        mainPanel = new MainPanel(
                mainSkin,
                mainSettings,
                mainLicense,
                mainWidgets,
                mainDimension,
                mainPlatform,
                mainSettingsAgain,
                mainEvents,
                mainTheme,
                mainBoardPadding,
                mainLayout,
                mainToggle,
                mainIcons,
                mainSharing,
                this,
                maingroupSize,
                boardView,
                boardComponent);
        addPanel(mainPanel);

        final GameMenuPanelFactory menuFactory = gameContext.menuPanelFactory;
        final AssetLoader menuAssets = menuFactory.assetLoaderProvider.get();
        GameMenuPanelFactory.checkNotNull(menuAssets, 1);
        final WidgetFactory menuWidgets = menuFactory.widgetFactoryProvider.get();
        GameMenuPanelFactory.checkNotNull(menuWidgets, 2);
        final AppSettings menuSettings = menuFactory.appSettingsProvider.get();
        GameMenuPanelFactory.checkNotNull(menuSettings, 3);
        final PurchaseFlow menuNavigator = menuFactory.navigatorProvider.get();
        GameMenuPanelFactory.checkNotNull(menuNavigator, 4);
        final AnalyticsTracker menuAnalytics = menuFactory.analyticsProvider.get();
        GameMenuPanelFactory.checkNotNull(menuAnalytics, 5);
        final PurchaseType menuLicense = menuFactory.licenseStateProvider.get();
        GameMenuPanelFactory.checkNotNull(menuLicense, 6);
        final UiSkin menuSkin = menuFactory.uiSkinProvider.get();
        GameMenuPanelFactory.checkNotNull(menuSkin, 7);
        final GameMenuPanel.ModeFlag menuModeFlag = menuFactory.modeFlagProvider.get();
        GameMenuPanelFactory.checkNotNull(menuModeFlag, 8);
        final UpdateInfo menuUpdateInfo = menuFactory.updateInfoProvider.get();
        GameMenuPanelFactory.checkNotNull(menuUpdateInfo, 9);
        final GameMenuPanel.PurchaseFlag menuOptions = menuFactory.optionsProvider.get();
        GameMenuPanelFactory.checkNotNull(menuOptions, 10);
        final GameMenuPanel.ShareFlag menuShareFlag = menuFactory.shareFlagProvider.get();
        GameMenuPanelFactory.checkNotNull(menuShareFlag, 11);
        final GameMenuPanel.Badges menuBadges = menuFactory.badgesProvider.get();
        GameMenuPanelFactory.checkNotNull(menuBadges, 12);
        final KidModeSource menuKidMode = menuFactory.kidModeProvider.get();
        GameMenuPanelFactory.checkNotNull(menuKidMode, 13);
        final PanelStyles menuStyles = menuFactory.panelStylesProvider.get();
        GameMenuPanelFactory.checkNotNull(menuStyles, 14);
        final MenuPlayerRoster menuPlayers = menuFactory.playerRosterProvider.get();
        GameMenuPanelFactory.checkNotNull(menuPlayers, 15);
        final IconSet menuIcons = menuFactory.iconSetProvider.get();
        GameMenuPanelFactory.checkNotNull(menuIcons, 16);
        final FriendsService menuFriends = menuFactory.friendsServiceProvider.get();
        GameMenuPanelFactory.checkNotNull(menuFriends, 17);
        final AchievementTracker menuAchievements = menuFactory.achievementTrackerProvider.get();
        GameMenuPanelFactory.checkNotNull(menuAchievements, 18);
        final EventBus<Event> menuEvents = menuFactory.eventBusProvider.get();
        GameMenuPanelFactory.checkNotNull(menuEvents, 19);
        final AdService menuAds = menuFactory.adServiceProvider.get();
        GameMenuPanelFactory.checkNotNull(menuAds, 20);
        final PurchaseManager purchaseManager = menuFactory.purchaseManagerProvider.get();
        GameMenuPanelFactory.checkNotNull(purchaseManager, 21);
        GameMenuPanelFactory.checkNotNull(menuFactory.productsProvider.get(), 22);
        final Locale locale = menuFactory.localeProvider.get();
        GameMenuPanelFactory.checkNotNull(locale, 23);
        gameMenuPanel = new GameMenuPanel(
                menuAssets,
                menuWidgets,
                menuSettings,
                menuNavigator,
                menuAnalytics,
                menuLicense,
                menuSkin,
                menuModeFlag,
                menuUpdateInfo,
                menuOptions,
                menuShareFlag,
                menuBadges,
                menuKidMode,
                menuStyles,
                menuPlayers,
                menuIcons,
                menuFriends,
                menuAchievements,
                menuEvents,
                menuAds,
                purchaseManager,
                locale,
                this,
                maingroupSize);

        // Must run after gameMenuPanel is assigned, because it writes that panel's sound button.
        // Called before the assignment, it would dereference a null field.
        updateSoundButton();
        addPanel(gameMenuPanel);

        final OnlineMenuPanelFactory onlineMenuFactory = gameContext.onlineMenuPanelFactory;
        final AssetLoader onlineMenuAssets = onlineMenuFactory.assetLoaderProvider.get();
        OnlineMenuPanelFactory.checkNotNull(onlineMenuAssets, 1);
        final WidgetFactory onlineMenuWidgets = onlineMenuFactory.widgetFactoryProvider.get();
        OnlineMenuPanelFactory.checkNotNull(onlineMenuWidgets, 2);
        onlineMenuPanel = new OnlineMenuPanel(onlineMenuAssets, onlineMenuWidgets, this, maingroupSize);
        addPanel(onlineMenuPanel);

        final ReplayPanelFactory replayFactory = gameContext.replayPanelFactory;
        final AssetLoader replayAssets = replayFactory.assetLoaderProvider.get();
        ReplayPanelFactory.checkNotNull(replayAssets, 1);
        final WidgetFactory replayWidgets = replayFactory.widgetFactoryProvider.get();
        ReplayPanelFactory.checkNotNull(replayWidgets, 2);
        final EditorPanel.Style replayStyle = replayFactory.editorStyleProvider.get();
        ReplayPanelFactory.checkNotNull(replayStyle, 3);
        // The replay panel is styled with the editor's style object from its factory.
        replayPanel = new ReplayPanel(
                replayAssets,
                replayWidgets,
                replayStyle,
                this,
                maingroupSize);
        addPanel(replayPanel);
        // The one-player setup panel comes straight from a factory create call, unlike most panels
        // here, which are assembled from individual providers.
        onePlayerSetupPanel = gameContext.onePlayerSetupFactory.create(this, maingroupSize);
        addPanel(onePlayerSetupPanel);

        final TwoPlayerSetupPanelFactory twoPlayerFactory = gameContext.twoPlayerSetupFactory;
        final AssetLoader twoPlayerAssets = twoPlayerFactory.assetLoaderProvider.get();
        TwoPlayerSetupPanelFactory.checkNotNull(twoPlayerAssets, 1);
        final WidgetFactory twoPlayerWidgets = twoPlayerFactory.widgetFactoryProvider.get();
        TwoPlayerSetupPanelFactory.checkNotNull(twoPlayerWidgets, 2);
        final TimeControls twoPlayerTimeControls = twoPlayerFactory.timeControlsProvider.get();
        TwoPlayerSetupPanelFactory.checkNotNull(twoPlayerTimeControls, 3);
        final GameType twoPlayerGameType = twoPlayerFactory.gameTypeProvider.get();
        TwoPlayerSetupPanelFactory.checkNotNull(twoPlayerGameType, 4);
        twoPlayerSetupPanel = new TwoPlayerSetupPanel(
                twoPlayerAssets,
                twoPlayerWidgets,
                twoPlayerTimeControls,
                twoPlayerGameType,
                this,
                maingroupSize);
        addPanel(twoPlayerSetupPanel);

        final SaveLoadPanelFactory saveLoadFactory = gameContext.saveLoadPanelFactory;
        final SaveSlots saveSlots = saveLoadFactory.saveSlotsProvider.get();
        SaveLoadPanelFactory.checkNotNull(saveSlots, 1);
        final WidgetFactory saveLoadWidgets = saveLoadFactory.widgetFactoryProvider.get();
        SaveLoadPanelFactory.checkNotNull(saveLoadWidgets, 2);
        final AssetLoader saveLoadAssets = saveLoadFactory.assetLoaderProvider.get();
        SaveLoadPanelFactory.checkNotNull(saveLoadAssets, 3);
        final UiSkin saveLoadSkin = saveLoadFactory.uiSkinProvider.get();
        SaveLoadPanelFactory.checkNotNull(saveLoadSkin, 4);
        final app.holders.Holder<Clipboard> saveLoadClipboard = saveLoadFactory.clipboardProvider.get();
        SaveLoadPanelFactory.checkNotNull(saveLoadClipboard, 5);
        final AppSettings saveLoadSettings = saveLoadFactory.appSettingsProvider.get();
        SaveLoadPanelFactory.checkNotNull(saveLoadSettings, 6);
        final WidgetStyles saveLoadStyles = saveLoadFactory.widgetStylesProvider.get();
        SaveLoadPanelFactory.checkNotNull(saveLoadStyles, 7);
        final FenFormat saveLoadFen = saveLoadFactory.fenFormatProvider.get();
        SaveLoadPanelFactory.checkNotNull(saveLoadFen, 8);
        // Opened by openSaveLoad when the player is not signed in to game services. openSaveLoad
        // fills in its title, slot states and export button before showing it.
        saveLoadDialog = new SaveLoadPanel(
                saveSlots,
                saveLoadWidgets,
                saveLoadAssets,
                saveLoadSkin,
                saveLoadClipboard,
                saveLoadSettings,
                saveLoadStyles,
                saveLoadFen,
                this,
                maingroupSize);
        addPanel(saveLoadDialog);

        final ScorePanelFactory scoreFactory = gameContext.scorePanelFactory;
        final UiSkin scoreSkin = scoreFactory.uiSkinProvider.get();
        ScorePanelFactory.checkNotNull(scoreSkin, 1);
        final WidgetFactory scoreWidgets = scoreFactory.widgetFactoryProvider.get();
        ScorePanelFactory.checkNotNull(scoreWidgets, 2);
        final CloudSaves scoreCloud = scoreFactory.cloudSavesProvider.get();
        ScorePanelFactory.checkNotNull(scoreCloud, 3);
        final EventBus<Event> scoreEvents = scoreFactory.eventBusProvider.get();
        ScorePanelFactory.checkNotNull(scoreEvents, 4);
        final RankService scoreRanks = scoreFactory.rankServiceProvider.get();
        ScorePanelFactory.checkNotNull(scoreRanks, 5);
        final PanelStyles scoreStyles = scoreFactory.panelStylesProvider.get();
        ScorePanelFactory.checkNotNull(scoreStyles, 6);
        final AppSettings scoreSettings = scoreFactory.appSettingsProvider.get();
        ScorePanelFactory.checkNotNull(scoreSettings, 7);
        final AvatarCatalog scoreAvatars = scoreFactory.avatarCatalogProvider.get();
        ScorePanelFactory.checkNotNull(scoreAvatars, 8);
        final GameMenuPanel.Badges scoreBadges = scoreFactory.badgesProvider.get();
        ScorePanelFactory.checkNotNull(scoreBadges, 9);
        final AssetManager scoreAssetManager = scoreFactory.assetManagerProvider.get();
        ScorePanelFactory.checkNotNull(scoreAssetManager, 10);
        scorePanel = new ScorePanel(
                scoreSkin,
                scoreWidgets,
                scoreCloud,
                scoreEvents,
                scoreRanks,
                scoreStyles,
                scoreSettings,
                scoreAvatars,
                scoreBadges,
                scoreAssetManager,
                this,
                maingroupSize);
        addPanel(scorePanel);

        // Shares the dimension given to the constructor, so both board views start with the same
        // grid.
        editorBoardView = gameContext.boardViewFactory.create(dimension);

        // editorPanel, splashPanel, scoreTablePanel and tutorialPanel are null when their
        // features are off.
        if (gameContext.editorConfig.enabled) {
            final EditorPanelFactory editorFactory = gameContext.editorPanelFactory;
            final UiSkin editorSkin = editorFactory.uiSkinProvider.get();
            EditorPanelFactory.checkNotNull(editorSkin, 1);
            final WidgetFactory editorWidgets = editorFactory.widgetFactoryProvider.get();
            EditorPanelFactory.checkNotNull(editorWidgets, 2);
            final EventBus<Event> editorEvents = editorFactory.eventBusProvider.get();
            EditorPanelFactory.checkNotNull(editorEvents, 3);
            final Dimension editorDimension = editorFactory.dimensionProvider.get();
            EditorPanelFactory.checkNotNull(editorDimension, 4);
            final CellBoardView.Theme editorTheme = editorFactory.boardThemeProvider.get();
            EditorPanelFactory.checkNotNull(editorTheme, 5);
            final EditorPanel.Style editorStyle = editorFactory.editorStyleProvider.get();
            EditorPanelFactory.checkNotNull(editorStyle, 6);
            final MainPanel.Layout editorLayout = editorFactory.layoutProvider.get();
            EditorPanelFactory.checkNotNull(editorLayout, 7);
            final BoardPaddingSource editorBoardPadding = editorFactory.boardPaddingProvider.get();
            EditorPanelFactory.checkNotNull(editorBoardPadding, 8);
            final EditorPalette editorPalette = editorFactory.paletteProvider.get();
            EditorPanelFactory.checkNotNull(editorPalette, 9);
            final PieceSetCatalog editorPieceSets = editorFactory.pieceSetCatalogProvider.get();
            EditorPanelFactory.checkNotNull(editorPieceSets, 10);
            final BoardThemeCatalog editorBoardThemes = editorFactory.boardThemeCatalogProvider.get();
            EditorPanelFactory.checkNotNull(editorBoardThemes, 11);
            EditorPanelFactory.checkNotNull(editorBoardView, 14);
            // The assignment inside the addPanel argument sets the final field before the panel is
            // registered.
            addPanel(editorPanel = new EditorPanel(
                    editorSkin,
                    editorWidgets,
                    editorEvents,
                    editorDimension,
                    editorTheme,
                    editorStyle,
                    editorLayout,
                    editorBoardPadding,
                    editorPalette,
                    editorPieceSets,
                    editorBoardThemes,
                    this,
                    maingroupSize,
                    editorBoardView));
        } else {
            editorPanel = null;
        }

        // Only the factory's presence is checked. The footer panel is built directly with this
        // screen and the board size, and no field keeps it.
        Objects.requireNonNull(gameContext.footerPanelFactory);
        addPanel(new FooterPanel(this, maingroupSize));

        final SplashScreen.SplashConfig splashConfig = gameContext.splashConfig;
        // When the splash is disabled, splashPanel stays null and no splash panel is registered.
        if (splashConfig.enabled) {
            final SplashPanelFactory splashFactory = gameContext.splashPanelFactory;
            final UiSkin splashSkin = splashFactory.uiSkinProvider.get();
            SplashPanelFactory.checkNotNull(splashSkin, 1);
            final AssetManager splashAssetManager = splashFactory.assetManagerProvider.get();
            SplashPanelFactory.checkNotNull(splashAssetManager, 2);
            addPanel(splashPanel = new SplashPanel(
                    splashSkin,
                    splashAssetManager,
                    maingroupSize,
                    splashConfig));
        } else {
            splashPanel = null;
        }

        // The leaderboard table panel exists only when game services offer a score table.
        // onScoresLoaded and showScoreTablePanel do nothing while it is null.
        if (gameContext.gameServices.hasScoreTable()) {
            final ScoreTablePanelFactory scoreTableFactory = gameContext.scoreTablePanelFactory;
            final WidgetFactory scoreTableWidgets = scoreTableFactory.widgetFactoryProvider.get();
            ScoreTablePanelFactory.checkNotNull(scoreTableWidgets, 1);
            ScoreTablePanelFactory.checkNotNull(scoreTableFactory.assetLoaderProvider.get(), 2);
            ScoreTablePanelFactory.checkNotNull(scoreTableFactory.platformProvider.get(), 3);
            final CloudSaves scoreTableCloud = scoreTableFactory.cloudSavesProvider.get();
            ScoreTablePanelFactory.checkNotNull(scoreTableCloud, 4);
            addPanel(scoreTablePanel = new ScoreTablePanel(
                    scoreTableWidgets,
                    scoreTableCloud,
                    this,
                    maingroupSize));
        } else {
            scoreTablePanel = null;
        }

        final MoreAppsPanelFactory moreAppsFactory = gameContext.moreAppsPanelFactory;
        final WidgetFactory moreAppsWidgets = moreAppsFactory.widgetFactoryProvider.get();
        MoreAppsPanelFactory.checkNotNull(moreAppsWidgets, 1);
        MoreAppsPanelFactory.checkNotNull(moreAppsFactory.catalogProvider.get(), 2);
        final AppSettings moreAppsSettings = moreAppsFactory.appSettingsProvider.get();
        MoreAppsPanelFactory.checkNotNull(moreAppsSettings, 3);
        final AppLinks moreAppsLinks = moreAppsFactory.appLinksProvider.get();
        MoreAppsPanelFactory.checkNotNull(moreAppsLinks, 4);
        final PlatformInfo moreAppsPlatform = moreAppsFactory.platformInfoProvider.get();
        MoreAppsPanelFactory.checkNotNull(moreAppsPlatform, 5);
        moreAppsPanel = new MoreAppsPanel(
                moreAppsWidgets,
                moreAppsSettings,
                moreAppsLinks,
                moreAppsPlatform,
                this,
                maingroupSize);
        addPanel(moreAppsPanel);

        final ThemeListPanelFactory themeListFactory = gameContext.themeListPanelFactory;
        final WidgetFactory themeListWidgets = themeListFactory.widgetFactoryProvider.get();
        ThemeListPanelFactory.checkNotNull(themeListWidgets, 1);
        final EventBus<Event> themeListEvents = themeListFactory.eventBusProvider.get();
        ThemeListPanelFactory.checkNotNull(themeListEvents, 2);
        final ColorThemeCatalog themeListColors = themeListFactory.colorThemeCatalogProvider.get();
        ThemeListPanelFactory.checkNotNull(themeListColors, 3);
        final PanelStyles themeListStyles = themeListFactory.panelStylesProvider.get();
        ThemeListPanelFactory.checkNotNull(themeListStyles, 4);
        final AdService themeListAds = themeListFactory.adServiceProvider.get();
        ThemeListPanelFactory.checkNotNull(themeListAds, 5);
        final StoreLinks themeListStoreLinks = themeListFactory.storeLinksProvider.get();
        ThemeListPanelFactory.checkNotNull(themeListStoreLinks, 6);
        final PieceSetCatalog themeListPieceSets = themeListFactory.pieceSetCatalogProvider.get();
        ThemeListPanelFactory.checkNotNull(themeListPieceSets, 7);
        final BoardThemeCatalog themeListBoardThemes = themeListFactory.boardThemeCatalogProvider.get();
        ThemeListPanelFactory.checkNotNull(themeListBoardThemes, 8);
        final SoundSetCatalog themeListSoundSets = themeListFactory.soundSetCatalogProvider.get();
        ThemeListPanelFactory.checkNotNull(themeListSoundSets, 9);
        themeListPanel = new ThemeListPanel(
                themeListWidgets,
                themeListEvents,
                themeListColors,
                themeListStyles,
                themeListAds,
                themeListStoreLinks,
                themeListPieceSets,
                themeListBoardThemes,
                themeListSoundSets,
                this,
                maingroupSize);
        addPanel(themeListPanel);

        final PieceSelectPanelFactory pieceSelectFactory = gameContext.pieceSelectPanelFactory;
        final WidgetFactory pieceSelectWidgets = pieceSelectFactory.widgetFactoryProvider.get();
        PieceSelectPanelFactory.checkNotNull(pieceSelectWidgets, 1);
        final EventBus<Event> pieceSelectEvents = pieceSelectFactory.eventBusProvider.get();
        PieceSelectPanelFactory.checkNotNull(pieceSelectEvents, 2);
        final BoardThemeCatalog pieceSelectBoardThemes = pieceSelectFactory.boardThemeCatalogProvider.get();
        PieceSelectPanelFactory.checkNotNull(pieceSelectBoardThemes, 3);
        final PanelStyles pieceSelectStyles = pieceSelectFactory.panelStylesProvider.get();
        PieceSelectPanelFactory.checkNotNull(pieceSelectStyles, 4);
        final AdService pieceSelectAds = pieceSelectFactory.adServiceProvider.get();
        PieceSelectPanelFactory.checkNotNull(pieceSelectAds, 5);
        final StoreLinks pieceSelectStoreLinks = pieceSelectFactory.storeLinksProvider.get();
        PieceSelectPanelFactory.checkNotNull(pieceSelectStoreLinks, 6);
        pieceSelectPanel = new PieceSelectPanel(
                pieceSelectWidgets,
                pieceSelectEvents,
                pieceSelectBoardThemes,
                pieceSelectStyles,
                pieceSelectAds,
                pieceSelectStoreLinks,
                this,
                maingroupSize);
        addPanel(pieceSelectPanel);

        final PieceSetPanelFactory pieceSetFactory = gameContext.pieceSetPanelFactory;
        final WidgetFactory pieceSetWidgets = pieceSetFactory.widgetFactoryProvider.get();
        PieceSetPanelFactory.checkNotNull(pieceSetWidgets, 1);
        final EventBus<Event> pieceSetEvents = pieceSetFactory.eventBusProvider.get();
        PieceSetPanelFactory.checkNotNull(pieceSetEvents, 2);
        final PieceSetCatalog pieceSetCatalog = pieceSetFactory.pieceSetCatalogProvider.get();
        PieceSetPanelFactory.checkNotNull(pieceSetCatalog, 3);
        final PanelStyles pieceSetStyles = pieceSetFactory.panelStylesProvider.get();
        PieceSetPanelFactory.checkNotNull(pieceSetStyles, 4);
        final AdService pieceSetAds = pieceSetFactory.adServiceProvider.get();
        PieceSetPanelFactory.checkNotNull(pieceSetAds, 5);
        final StoreLinks pieceSetStoreLinks = pieceSetFactory.storeLinksProvider.get();
        PieceSetPanelFactory.checkNotNull(pieceSetStoreLinks, 6);
        pieceSetPanel = new PieceSetPanel(
                pieceSetWidgets,
                pieceSetEvents,
                pieceSetCatalog,
                pieceSetStyles,
                pieceSetAds,
                pieceSetStoreLinks,
                this,
                maingroupSize);
        addPanel(pieceSetPanel);

        final SoundSetChooserPanelFactory soundSetChooserFactory = gameContext.soundSetChooserPanelFactory;
        final WidgetFactory soundSetChooserWidgets = soundSetChooserFactory.widgetFactoryProvider.get();
        SoundSetChooserPanelFactory.checkNotNull(soundSetChooserWidgets, 1);
        final EventBus<Event> soundSetChooserEvents = soundSetChooserFactory.eventBusProvider.get();
        SoundSetChooserPanelFactory.checkNotNull(soundSetChooserEvents, 2);
        final SoundSetCatalog soundSetCatalog = soundSetChooserFactory.soundSetCatalogProvider.get();
        SoundSetChooserPanelFactory.checkNotNull(soundSetCatalog, 3);
        final PanelStyles soundSetChooserStyles = soundSetChooserFactory.panelStylesProvider.get();
        SoundSetChooserPanelFactory.checkNotNull(soundSetChooserStyles, 4);
        final AdService soundSetChooserAds = soundSetChooserFactory.adServiceProvider.get();
        SoundSetChooserPanelFactory.checkNotNull(soundSetChooserAds, 5);
        final StoreLinks soundSetChooserStoreLinks = soundSetChooserFactory.storeLinksProvider.get();
        SoundSetChooserPanelFactory.checkNotNull(soundSetChooserStoreLinks, 6);
        soundSetChooserPanel = new SoundSetChooserPanel(
                soundSetChooserWidgets,
                soundSetChooserEvents,
                soundSetCatalog,
                soundSetChooserStyles,
                soundSetChooserAds,
                soundSetChooserStoreLinks,
                this,
                maingroupSize);
        addPanel(soundSetChooserPanel);

        final AvatarPanelFactory avatarFactory = gameContext.avatarPanelFactory;
        final WidgetFactory avatarWidgets = avatarFactory.widgetFactoryProvider.get();
        AvatarPanelFactory.checkNotNull(avatarWidgets, 1);
        final EventBus<Event> avatarEvents = avatarFactory.eventBusProvider.get();
        AvatarPanelFactory.checkNotNull(avatarEvents, 2);
        final AvatarCatalog avatarCatalog = avatarFactory.avatarCatalogProvider.get();
        AvatarPanelFactory.checkNotNull(avatarCatalog, 3);
        final PanelStyles avatarStyles = avatarFactory.panelStylesProvider.get();
        AvatarPanelFactory.checkNotNull(avatarStyles, 4);
        final AdService avatarAds = avatarFactory.adServiceProvider.get();
        AvatarPanelFactory.checkNotNull(avatarAds, 5);
        final StoreLinks avatarStoreLinks = avatarFactory.storeLinksProvider.get();
        AvatarPanelFactory.checkNotNull(avatarStoreLinks, 6);
        avatarPanel = new AvatarPanel(
                avatarWidgets,
                avatarEvents,
                avatarCatalog,
                avatarStyles,
                avatarAds,
                avatarStoreLinks,
                this,
                maingroupSize);
        addPanel(avatarPanel);

        if (gameContext.tutorialSettings.enabled) {
            // When enabled, the tutorial panel comes from its factory and is registered.
            // showTutorial depends on this, since it casts the panel to TutorialPanel.
            addPanel(tutorialPanel = gameContext.tutorialPanelFactory.create(this, maingroupSize));
        } else {
            tutorialPanel = null;
        }

        // The intro panel is created with this screen and the board size. Its result is not stored
        // in a field.
        gameContext.introPanelFactory.create(this, maingroupSize);
        logger.info("No custom settings screen");
        // Set only after every panel field has been assigned.
        initialized = true;

        // The two subscriptions are registered last, once every panel they might reach is in
        // place. Each task carries this screen and an integer that selects its behaviour inside
        // the task class.
        gameContext.eventBus.subscribe(new EventSubscription(AchievementEventType.PROGRESS, new BoardTask(this, 0)));
        gameContext.eventBus.subscribe(new EventSubscription(TrackingEventType.STATE_CHANGED, new VibrateTask(this, 1)));

        try {
            // A controller attached before the screen exists sends no connected() call.
            controllerConnected = !Controllers.getControllers().isEmpty();
            logger.info(controllerConnected ? "Game controller detected" : "Game controller not detected");
        } catch (final RuntimeException ex) {
            // If the controller backend throws, controllerConnected keeps its initial false value
            // and construction continues.
            ex.getMessage();
        }
    }

    @Override
    public void onMatchUpdated(final OnlineMatch invitation, final boolean accepted) {
        final OnlineGameHandler<TYPE, COORD, DIM, MOVE> handler = gameContext.onlineHandler;
        final Object action;
        // Guava's Objects.equal treats two nulls as equal, so a null invitation id matches a null
        // current match id.
        if (!accepted && !com.google.common.base.Objects.equal(invitation.id, handler.matchState.getMatchId())) {
            action = null;
        } else {
            final byte[] data = invitation.data;
            boolean validMoves = true;
            // Missing data means the match has no state yet. A new online game starts with this
            // device on GameSide.FIRST and TimeConstraints.TIME_10.
            if (data == null) {
                handler.logger.debug("Start a new online game with id %s", invitation.id);
                final TimeConstraints constraints = TimeConstraints.TIME_10;
                handler.eventBus.post(new MatchEvent(invitation.info));
                action = new StartMatch(
                        TwoPlayerBoardGameSettings.online(GameSide.FIRST, constraints), invitation.id, invitation);
            } else if (!com.google.common.base.Objects.equal(invitation.id, handler.matchState.getMatchId())) {
                handler.logger.debug("Online match is not the current match. Reload");
                action = new ReloadMatch(invitation.data, invitation);
            } else {
                handler.logger.debug("Online match is the current match. Perform new moves.");
                handler.logger.debug("Received data from network player.");
                // A null result means the bytes could not be parsed. A notice is posted, but the
                // action is still MatchUpdated, so the main panel is shown anyway.
                final TwoPlayerBoardGameState<COORD, DIM, MOVE> state = handler.stateParser.parse(invitation.data);
                if (state == null) {
                    handler.logger.info("Fail to get data from network");
                    handler.eventBus.post(new NoticeEvent(4));
                } else {
                    final List<MOVE> newMoves = new ArrayList<>();
                    // The decoded list holds the whole move history of the match, not only the
                    // latest turn.
                    final List<MOVE> allMoves = handler.moveDecoder.decode(state.getMoves(), state.getExtraMovesInfo());
                    // Only the moves after the ones already played are new.
                    for (int index = handler.gameHistory.record.getMoves().size(); index < allMoves.size(); index++) {
                        newMoves.add(allMoves.get(index));
                    }
                    // Even without new moves, the match object is refreshed and autosaved, and the
                    // clock takes the smaller of the remote and local time profiles. This keeps
                    // the clocks in step with the other player.
                    if (newMoves.isEmpty()) {
                        handler.logger.debug("Network update doesn't have new moves.");
                        handler.matchStateRef.get().match = invitation;
                        handler.autosaver.save();
                        final GameClockController<TYPE, COORD, DIM, MOVE> clock = handler.clock;
                        clock.updateTimeProfile(
                                TwoPlayerImmutableTimeProfile.createMin(state.getTimeProfile(), clock.timer.getTimeProfile()));
                    } else {
                        handler.logger.debug("Network player will handle move %s", newMoves);
                        // The clock, match reference and autosave are updated only when every new
                        // move applies. A rejected batch leaves them unchanged and posts a
                        // NavigationEvent instead of a ResultEvent.
                        if (handler.moveApplier.apply(handler.matchState.getCurrent(), invitation.id, newMoves)) {
                            final GameClockController<TYPE, COORD, DIM, MOVE> clock = handler.clock;
                            clock.updateTimeProfile(
                                    TwoPlayerImmutableTimeProfile.createMin(state.getTimeProfile(), clock.timer.getTimeProfile()));
                            handler.matchStateRef.get().match = invitation;
                            handler.autosaver.save();
                        } else {
                            handler.logger.debug("Network player made an invalid move!");
                            validMoves = false;
                        }
                    }
                    if (validMoves) {
                        handler.eventBus.post(new ResultEvent(4));
                    } else {
                        handler.eventBus.post(new NavigationEvent(4));
                    }
                }
                action = new MatchUpdated();
            }
        }
        // The chosen action is executed only after all of the handler's state updates above.
        if (action instanceof StartMatch) {
            final StartMatch start = (StartMatch) action;
            startGame(start.settings, start.matchId, start.match, false);
        } else if (action instanceof ReloadMatch) {
            final ReloadMatch reload = (ReloadMatch) action;
            // On success, loadSavedGame has already refreshed the view and shown the main panel.
            // The event posted here then depends only on whether the reload worked.
            if (loadSavedGame(reload.data, reload.match)) {
                gameContext.eventBus.post(new ActionEvent(5));
            } else {
                EventPosting.postResult(5, gameContext.eventBus);
            }
        } else if (action instanceof MatchUpdated) {
            // MatchUpdated also results from an unparsable update or a rejected move. The main
            // panel is shown in every one of these cases.
            showMainPanel();
        }
    }

    @Override
    public void confirm(final String question, final Runnable onYes) {
        // The final empty string is passed through to the dialog helper unchanged.
        gameContext.dialogs.confirm(this, question, onYes, "");
    }

    @Override
    public void showMainPanel() {
        if (getCurrentPanel() != mainPanel) {
            gameContext.gameFlow.session.timer.paused = false;
            resetToPanel(mainPanel);
        }
    }

    @Override
    public void loadGameData(final byte[] data) {
        // Loads with no online match attached. The boolean result is not passed on to the caller.
        loadSavedGame(data, null);
    }

    @Override
    public void showOnePlayerSettings() {
        final TwoPlayerBoardGameSettings settings = gameContext.currentSettings.get();
        if (settings.getType() == GameSettingsType.ONE_PLAYER) {
            onePlayerSetupPanel.applySettings(settings);
        }
        showPanel(onePlayerSetupPanel);
    }

    @Override
    public void showThemeList() {
        // Refreshes the list before posting the event and showing the panel, so the panel opens
        // with current data.
        themeListPanel.refresh();
        gameContext.eventBus.post(new ResultEvent(8));
        showPanel(themeListPanel);
    }

    @Override
    public void showAvatarPanel(final PlayerType playerInfo) {
        // The chosen player is stored on the panel first, because update and refresh read it to
        // show that player's current avatar.
        avatarPanel.player = playerInfo;
        avatarPanel.update(avatarPanel.currentSelection());
        avatarPanel.refresh();
        showPanel(avatarPanel);
    }

    @Override
    public void showPieceSelect() {
        pieceSelectPanel.refresh();
        showPanel(pieceSelectPanel);
    }

    @Override
    public void showDialog(final OptionList menuActor) {
        gameContext.dialogs.show(this, menuActor);
    }

    @Override
    public void setBackground(final String backgroundSkin) {
        // The texture is loaded through the shared AssetManager by the given path and swapped into
        // the existing background actor. The actor keeps its fill scaling.
        final Texture t = AssetLoader.load(logger, gameContext.assetManager, backgroundSkin, Texture.class);
        DrawableUtils.setTexture(backgroundImage, t);
    }

    @Override
    public void setBoardSkin(final String boardSkin) {
        // Both the play board and the editor board get the new skin, so they stay alike even while
        // the editor is not showing.
        boardView.setSkin(boardSkin);
        editorBoardView.setSkin(boardSkin);
    }

    @Override
    public void startNewGame(final TwoPlayerBoardGameSettings settings) {
        startGame(settings, null, null, false);
    }

    @Override
    public void showTwoPlayerSettings() {
        final TwoPlayerBoardGameSettings settings = gameContext.currentSettings.get();
        if (settings.getType() == GameSettingsType.TWO_PLAYER) {
            twoPlayerSetupPanel.applySettings(settings);
        }
        showPanel(twoPlayerSetupPanel);
    }

    public final void startGame(
            final TwoPlayerBoardGameSettings settings,
            final String moves,
            final OnlineMatch invitation,
            final boolean calledFromReset) {
        resetToPanel(mainPanel);
        gameContext.gameFlow.session.timer.paused = false;
        final GameLoader<TYPE, COORD, DIM, MOVE> loader = gameContext.gameLoader;
        // calledFromReset is passed to the settings store, so a restart can be stored differently
        // from a fresh choice.
        loader.settingsStore.update(settings, calledFromReset);
        // moves and invitation go to the loader unchanged. Null for both starts an empty offline
        // game.
        loader.startGame(settings, settings.getMutableTimeProfile(), invitation, moves);
        refreshView();
        gameContext.eventBus.post(new NewGameEvent());
    }

    @Override
    public void surrender() {
        final OnlineGameHandler<TYPE, COORD, DIM, MOVE> handler = gameContext.onlineHandler;
        final GameClockController<TYPE, COORD, DIM, MOVE> clock = handler.clock;
        final boolean handled;
        if (clock.status.isInProgress()) {
            final GameTimer timer = clock.timer;
            timer.game.surrenderForSide(timer.localSide.get());
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            EventPosting.postResult(9, handler.eventBus);
        } else {
            handler.eventBus.post(new ActionEvent(9));
        }
    }

    @Override
    public void showSaveGame() {
        openSaveLoad(false);
    }

    @Override
    public void showLoadGame() {
        openSaveLoad(true);
    }

    /**
     * @param isLoading true for load, false for save.
     */
    public final void openSaveLoad(final boolean isLoading) {
        if (getCurrentPanel() == gameMenuPanel || getCurrentPanel() == mainPanel || getCurrentPanel() == null) {
            analytics.trackScreen("GameServices Save/Load Game");
            final SaveExporter<TYPE, COORD, DIM, MOVE> exporter = gameContext.saveExporter;
            final String description = exporter.titleSource.get();
            // The save title and data are read from the exporter now, so the snapshot reflects the
            // game as it is at the moment the panel opens.
            final byte[] saveData = exporter.dataSource.get();
            final SavedGameData saveGameData = new SavedGameData(description, saveData, null);
            final SavedGameUpdate saveFlow = new SavedGameUpdate(
                saveGameData,
                new BoardTask(this, 1),
                new HandlerDispatch(this, 8),
                isLoading);
            final boolean isSignedIn = gameContext.gameServices.isSignedIn();
            // When signed out, the local panel is fully configured here and the method returns, so
            // the platform saved-games screen is not opened.
            if (!isSignedIn) {
                saveLoadDialog.update = saveFlow;
                saveLoadDialog.titleLabel.setText(
                        saveLoadDialog.translator.translate("board_common", isLoading ? "Load Game" : "Save Game"));
                for (int idx = 0; idx < saveLoadDialog.slots.length; idx++) {
                    final MenuButton slot = saveLoadDialog.slots[idx];
                    boolean enabled;
                    // In save mode every slot is writable. In load mode a slot is enabled only if
                    // storage reports a save under its key.
                    if (saveLoadDialog.update.isLoad) {
                        // Only slots that hold a save can be loaded.
                        final SaveSlots storage = saveLoadDialog.storage;
                        final String slotKey = saveLoadDialog.slotKey(idx);
                        Objects.requireNonNull(storage);
                        enabled = false;
                        try {
                            enabled = storage.hasSave(slotKey);
                        } catch (final RuntimeException ignored) {
                            // an unreadable slot stays disabled
                        }
                    } else {
                        enabled = true;
                    }
                    slot.setEnabled(enabled);
                    // The slot shows the title it holds now (slots saved before the app started too).
                    slot.setText(saveLoadDialog.getSlotLabel(idx));
                }
                // Export format 1 disables the export button. For its label, format 2 gives "FEN"
                // and any other value gives "SFEN".
                saveLoadDialog.exportButton.setEnabled(saveLoadDialog.exportFormat.get() == 1 ? false : true);
                saveLoadDialog.exportButton.setText(saveLoadDialog.exportFormat.get() != 2 ? "SFEN" : "FEN");
                showPanel(saveLoadDialog);
                return;
            }
            // When signed in and saving, any export format other than 1 also copies the export
            // text to the clipboard and shows a toast with the matching FEN or SFEN wording.
            if (!isLoading && gameContext.exportFormat.getFormat() != 1) {
                gameContext.dialogs.showToast(gameContext.exportFormat.getFormat() != 2
                        ? "SFEN copied to clipboard!" : "FEN copied to clipboard!");
                gameContext.clipboard.get().setContents(gameContext.exportFormat.export());
            }
            gameContext.gameServices.openSavedGames(saveFlow);
        }
    }

    @Override
    public void toggleSound() {
        if (gameContext.pendingPrompt.isPending()) {
            gameContext.pendingPrompt.show(this);
        } else {
            final SoundSettings soundSettings = gameContext.soundSettings;
            Objects.requireNonNull(soundSettings);
            try {
                final Preferences preferences = soundSettings.preferences;
                // The mute flag defaults to false when it has never been stored. The first toggle
                // therefore mutes.
                preferences.putBoolean("mute", !preferences.getBoolean("mute", false));
                // flush writes the preferences to storage. refreshMuted then reloads the muted
                // state.
                soundSettings.preferences.flush();
                soundSettings.refreshMuted();
            } catch (final RuntimeException ignored) {
                // the sound preferences could not be updated
            }
            // Runs even if the preference write failed, so the icon shows whatever muted state the
            // settings now report.
            updateSoundButton();
        }
    }

    @Override
    public void playOnline() {
        // Acts only while the online menu is current. A call from any other panel does nothing.
        if (getCurrentPanel() == onlineMenuPanel) {
            analytics.trackScreen("GameServices Play Online");
            gameContext.gameServices.playOnline();
        }
    }

    @Override
    public void showInvitations() {
        if (getCurrentPanel() == onlineMenuPanel) {
            analytics.trackScreen("GameServices Match Invitations");
            gameContext.gameServices.showInvitations();
        }
    }

    @Override
    public void undo() {
        if (!boardReady) {
            return;
        }
        if (gameContext.pendingPrompt.isPending()) {
            gameContext.pendingPrompt.show(this);
        } else {
            gameContext.eventBus.post(new ActionEvent(10));
            // A further undo within five minutes of the last one asks for an ad, a share or an upgrade first.
            if (!gameContext.adsRemoved.get() && System.currentTimeMillis() - lastUndoTime < 300000L
                    && !gameContext.unlimitedUndo.get()) {
                if (gameContext.licenseState != purchase.PurchaseType.PAID) {
                    final GameComponents offer = gameContext.undoOffer;
                    final DialogTask onAccepted = new DialogTask(this, 2);
                    Objects.requireNonNull(offer);
                    final GameComponents.PremiumAction premium = GameComponents.PremiumAction.BUY_PREMIUM;
                    final PostRunnable postRunnable = new PostRunnable(offer, onAccepted);
                    final GameComponents.PremiumAction option;
                    // The offer is chosen in this order: upgrade when the premium offer is
                    // preferred, else share when sharing is possible, else watching an ad.
                    if (offer.premiumOffer.isPreferred()) {
                        option = premium;
                    } else if (offer.sharing.canShare()) {
                        option = GameComponents.PremiumAction.SHARE;
                    } else {
                        option = GameComponents.PremiumAction.WATCH_AD;
                    }
                    // When the upgrade is the chosen offer but premium is already owned, the
                    // accepted path runs at once and no dialog appears.
                    if (option == premium && offer.premium.isOwned()) {
                        postRunnable.run();
                        return;
                    }
                    String buttonText = "";
                    final OptionList dialog = new OptionList("", offer.translator.translate("board_common", "Need another undo?"));
                    // The button text depends on the option ordinal (0 ad, 1 share, 2 upgrade), so
                    // reordering GameComponents.PremiumAction changes the labels.
                    final int ordinal = option.ordinal();
                    if (ordinal == 0) {
                        buttonText = "View a sponsored message";
                    } else if (ordinal == 1) {
                        buttonText = "Share with Friends";
                    } else if (ordinal == 2) {
                        buttonText = "Upgrade";
                    }
                    // "Maybe later" is added first and the offer button second, so the buttons
                    // appear in that order in the list.
                    final OptionList.Option laterButton = new OptionList.Option(
                            offer.translator.translate("board_common", "Maybe later"), new RunnableDispatch(offer, 3));
                    dialog.buttons.add(laterButton);
                    final OptionList.Option offerButton = new OptionList.Option(
                            offer.translator.translate("board_common", buttonText),
                            new ActionDispatch(offer, option, postRunnable, 2));
                    dialog.buttons.add(offerButton);
                    // The dialog is shown through the offer's screen reference, not directly on
                    // this screen.
                    offer.screenRef.get().showDialog(dialog);
                    return;
                }
            }
            performUndo();
        }
    }

    /**
     * lastUndoTime is stamped before any checks, so even a request that undoes nothing restarts
     * the offer window. Network games and finished games are not undone. The view is redrawn only
     * when a step was actually taken back.
     */
    public final void performUndo() {
        lastUndoTime = System.currentTimeMillis();
        final GameSession<TYPE, COORD, DIM, MOVE> session = gameContext.gameSession;
        final GameRecord record = session.record.get();
        final GameSettingsType type = record.settings.getType();
        final GameSettingsType network = GameSettingsType.NETWORK;
        boolean undone = false;
        if (type != network && !session.progress.get().isOver()) {
            // On the human's turn, undoing goes back past the opponent's reply to the human's
            // previous turn.
            if (session.turn.isHumanTurn()) {
                if (session.history.undo()) {
                    // Keep undoing until it is the human player's turn again.
                    while (!session.turn.isHumanTurn() || session.pending.hasPending()) {
                        if (!session.history.undo()) {
                            session.engine.stop();
                            break;
                        }
                    }
                    session.listeners.onUndo();
                    session.progress.get().undoUsed = true;
                    undone = true;
                }
            } else if (session.history.undo()) {
                record.firstTimer.reset();
                record.secondTimer.reset();
                session.listeners.onUndo();
                session.progress.get().undoUsed = true;
                undone = true;
            }
        }
        if (undone) {
            refreshView();
        }
    }

    @Override
    public void restartGame() {
        // Replays the current settings with calledFromReset set to true.
        startGame(gameContext.currentSettings.get(), null, null, true);
    }

    @Override
    public void showSoundSetChooserPanel() {
        soundSetChooserPanel.refresh();
        showPanel(soundSetChooserPanel);
    }

    @Override
    public void refreshView() {
        if (!boardReady) {
            return;
        }
        updateMainPanelMode();
        logger.debug("Refresh view");

        // The selection is cleared first so that no highlight from the old state survives the
        // redraw.
        gameContext.moveController.clearSelection();
        final DIM dimension = gameContext.dimensionSource.get();

        boardView.setDimension(dimension);

        editorBoardView.setDimension(dimension);
        final EditorPanel replay = editorPanel;
        // The editor's dimension and board widget are replaced only when the dimension actually
        // changed, which avoids rebuilding the widget on every refresh.
        if (replay != null && !replay.dimension.equals(dimension)) {
            final Dimension newDimension = replay.dimension = (Dimension) dimension;
            replay.boardWidget.setDimension(newDimension);
        }

        mainPanel.setDimension((Dimension) dimension);

        final BoardPresenter<TYPE, COORD, DIM> worker = boardView;
        final BoardState<TYPE, COORD, DIM> state = gameContext.boardStateSource.get();
        ((BoardView) worker).setCellRenderer((BoardState) state);

        if (isZoomEnabled()) {
            boardView.setZoom(1.0f, false);
        }
        setFocus(null);
        // focusables is emptied along with the focus, so actors have to be registered again
        // through addFocusable to take part in navigation.
        focusables.clear();
        // focusedCoord is reassigned only in onFocusChanged, when a CellFocusable gains focus. The
        // sticky event therefore carries the last focused cell, or null if none has gained focus
        // yet.
        gameContext.eventBus.postSticky(new FocusEvent(focusedCoord));
    }

    public final void updateMainPanelMode() {
        // The mode is 1 when no online match has started. A started match gives 3 when the rules
        // report game over and 2 otherwise.
        mainPanel.setMode(gameContext.onlineHandler.matchStateRef.get().isStarted()
                ? gameContext.rules.isGameOver() ? 3 : 2
                : 1);
        if (isZoomEnabled()) {
            boardView.setZoom(1.0F, false);
        }
    }

    public final void updateSoundButton() {
        final GameMenuPanel menu = gameMenuPanel;
        // refreshMuted returns the current muted state, which chooses between the two icon glyphs
        // on the menu's sound button.
        final boolean muted = gameContext.soundSettings.refreshMuted();
        menu.soundButton.setText(muted ? IconFont.glyph(24) : IconFont.glyph(16));
    }

    /**
     * editorPanel is null when the editor is disabled.
     */
    @Override
    public void showEditorPanel() {
        showPanel(editorPanel);
    }

    @Override
    public void navigateBack() {
        // Leaves the current panel through the stage's panel stack.
        popPanel();
    }

    @Override
    public void showScoreTablePanel() {
        // Nothing happens when leaderboard tables are off or the table is already showing, so the
        // panel is not pushed twice.
        if (scoreTablePanel != null) {
            if (getCurrentPanel() != scoreTablePanel) {
                showPanel(scoreTablePanel);
            }
        }
    }

    @Override
    public void showReplayPanel() {
        showPanel(replayPanel);
    }

    @Override
    public void showMoreApps() {
        showPanel(moreAppsPanel);
    }

    @Override
    public void showOnlineMenuPanel() {
        showPanel(onlineMenuPanel);
    }

    @Override
    public void showMenu() {
        // The menu opens only from the main panel. The session timer is paused while the menu is
        // open and unpaused again by showMainPanel or startGame.
        if (getCurrentPanel() == mainPanel) {
            gameContext.gameFlow.session.timer.paused = true;
            gameContext.eventBus.post(new NavigationEvent(3));
            showPanel(gameMenuPanel);
        }
    }

    @Override
    public void showPieceSetPanel() {
        pieceSetPanel.refresh();
        showPanel(pieceSetPanel);
    }

    /**
     * tutorialPanel is null when the tutorial is disabled.
     */
    @Override
    public void showTutorial() {
        // The panel is shown before the notice is posted and the tutorial is started.
        showPanel(tutorialPanel);
        gameContext.eventBus.post(new NoticeEvent(8));
        ((TutorialPanel) tutorialPanel).start();
    }

    @Override
    public void signIn() {
        // The event is posted before sign-in starts, whether or not sign-in later succeeds.
        gameContext.eventBus.post(new ResultEvent(5));
        gameContext.gameServices.signIn();
    }

    @Override
    public void showAllLeaderboards() {
        analytics.trackScreen("GameServices All Leaderboards");
        gameContext.eventBus.post(new NavigationEvent(7));
        gameContext.gameServices.showAllLeaderboards();
    }

    @Override
    public void showAchievements() {
        gameContext.eventBus.post(new NavigationEvent(5));
        gameContext.gameServices.showAchievements();
    }

    @Override
    public void onScoresLoaded(final ScoreTable leaderboard) {
        final ScoreTablePanel panel = scoreTablePanel;
        if (panel != null) {
            panel.scores = leaderboard;
            panel.titleLabel.setText(leaderboard.title);
            int count = 0;
            // The old rows are removed before filling, so loading again replaces the list instead
            // of appending to it.
            panel.table.clearChildren();
            for (final ScoreEntry entry : leaderboard.entries) {
                // at most 100 rows are shown
                if (++count > 100) {
                    // Returning on the 101st entry stops the whole method, which is harmless
                    // because the table is the last thing built.
                    return;
                }
                final Label rankLabel = panel.widgets.label(
                        new StringBuilder("#").append(String.valueOf(entry.rank)).toString());
                panel.table.add(rankLabel).minWidth(100.0F);
                final Label scoreLabel = panel.widgets.label(ViewUtils.formatNumber(entry.score, 10));
                panel.table.add(scoreLabel).minWidth(400.0F);
                final Label nameLabel = panel.widgets.label(entry.playerName);
                panel.table.add(nameLabel).minWidth(200.0F);
                panel.table.row();
            }
        }
    }

    @Override
    public void showLeaderboardById(final String leaderboardId, final boolean immediate) {
        analytics.trackScreen("GameServices Leaderboard");
        gameContext.eventBus.post(new LeaderboardSubmitEvent(leaderboardId));
        gameContext.gameServices.showLeaderboardById(leaderboardId, immediate);
    }

    @Override
    public void showLeaderboardForType(final ScoreType score, final boolean immediate) {
        analytics.trackScreen("GameServices Leaderboard");
        gameContext.eventBus.post(new LeaderboardEvent(score));
        gameContext.gameServices.showLeaderboardForType(score, immediate);
    }

    @Override
    public void showScorePanel() {
        final ScorePanel panel = scorePanel;
        panel.nameLabel.setText(panel.profile.getPlayerName());
        final long points = panel.profile.getScore(ScoreType.POINTS);
        final Rank rank = panel.ranks.rankFor(points);
        panel.rankLabel.setText(rank.name);
        // The threshold used is the one after the player's current rank.
        final int nextThreshold = panel.ranks.nextThreshold(rank);
        panel.progressLabel.setText(String.valueOf(points) + " / " + nextThreshold);
        // A percentage. The small epsilon keeps a threshold of 0 from dividing by zero. Worked
        // example: 250 points against a threshold of 1000 gives about 25.
        panel.progressBar.setValue(points * 100.0F / (nextThreshold + 0.0001F));
        panel.coinsLabel.setText(panel.coins.getBalance() + " \u8353");
        panel.refresh();
        showPanel(scorePanel);
    }

    @Override
    public void signOut() {
        gameContext.gameServices.signOut();
    }

    @Override
    public void updateLayout() {
        mainGroup.setSize(
            uiViewport.getWorldWidth() - (margin.left + margin.right),
            uiViewport.getWorldHeight() - (margin.top + margin.bottom)
        );
        mainGroup.setPosition(margin.left, margin.bottom);
        stageLogger.info(
            "Update size with margin %s and viewport %s %s, mainGroupSize %s %s mainGroupPos %s %s",
            margin,
            uiViewport.getWorldWidth(), uiViewport.getWorldHeight(),
            mainGroup.getWidth(), mainGroup.getHeight(),
            mainGroup.getX(), mainGroup.getY());
        // the stage may lay out before the constructor has set the context
        if (gameContext == null) {
            return;
        }
        final Size newSize = ViewUtils.sizeOf(mainGroup);
        logger.info(
            "Viewport boardstage size %s %s %s",
            System.identityHashCode(getViewport()),
            getViewport().getWorldWidth(), getViewport().getWorldHeight());
        logger.info("Maingroup size: %s", newSize);
        gameContext.boardSize.set(newSize);

        // The board component reference may still be empty. It is invalidated only when set.
        final Object boardComponent = gameContext.boardComponentRef.value;
        if (boardComponent != null) {
            ((GameView) boardComponent).invalidateLayout();
        }

        // Each registered panel receives the same size object.
        for (final Panel subscreen : registeredPanels) {
            subscreen.resize(newSize);
        }
        boardView.relayout();
        editorBoardView.relayout();
        // Runs last, so the board is redrawn with the new cell layout. It is skipped while
        // boardReady is false.
        refreshView();
    }

    public final void cancelBoardSelection() {
        // Clears a pending selection only when zoom is enabled and a board exists. Pan, pinch and
        // touchUp call this, so a gesture does not leave a half-made move behind.
        if (!isZoomEnabled()) {
            return;
        }
        if (!boardReady) {
            return;
        }
        gameContext.moveController.clearSelection();
    }

    @Override
    public void newGame() {
        if (!boardReady) {
            return;
        }
        // Network games cannot be restarted from here. The call does nothing for them.
        if (gameContext.currentSettings.get().getType() == GameSettingsType.NETWORK) {
            return;
        }
        startNewGame(gameContext.currentSettings.get());
    }

    public final void startup() {
        // Must be called once, after construction. It starts the timer once, starts a default game
        // so that a game exists, and then replaces it with the autosaved game or a fresh one.
        // Finally it may show the tutorial on first start.
        final GameClockController<TYPE, COORD, DIM, MOVE> clockController = gameContext.clockController;
        final GameTimer timer = clockController.timer;
        final TimerScheduler scheduler = clockController.scheduler;
        // timer.started prevents scheduling the timer task twice. The task is queued on the timer
        // to run after one second.
        if (!timer.started) {
            timer.started = true;
            scheduler.schedule(new RunnableDispatch(timer, 10), 1.0F);
        }
        final boolean restored = false;
        // The clock is stopped while the initial game is set up and the autosave is restored.
        clockController.timer.running = false;
        final GameLoader<TYPE, COORD, DIM, MOVE> loader = gameContext.gameLoader;
        final TwoPlayerBoardGameSettings settings = gameContext.defaultSettings;
        loader.settingsStore.update(settings, false);
        // A default game is started first so that a current game exists. boardReady is set only if
        // the loader produced one.
        loader.startGame(settings, settings.getMutableTimeProfile(), null, null);
        if (gameContext.matchState.currentGame != null) {
            boardReady = true;
        }
        final StoredObject<TwoPlayerBoardGameState<COORD, DIM, MOVE>> autosave = loader.autosave;
        Objects.requireNonNull(autosave);
        TwoPlayerBoardGameState<COORD, DIM, MOVE> state;
        try {
            // Loading or decoding errors are logged and treated as having no autosave.
            state = autosave.codec.decode(autosave.storage.load("autosave"));
        } catch (final RuntimeException ex) {
            autosave.logger.debug("Error when loading object: %s", ex);
            state = null;
        }
        // A saved network game is not restored; a new game starts instead.
        if (state != null && state.getGameSettings().getType() != GameSettingsType.NETWORK
                ? loader.restoreGame(state, null) : restored) {
            refreshView();
        } else {
            newGame();
        }

        final TutorialSettings tutorial = gameContext.tutorialSettings;
        // The one-time flag is marked before the tutorial is shown, so it appears on the first
        // start only.
        if (tutorial.enabled && tutorial.showOnStart && !gameContext.oneTimeFlags.isSet("tutorial_shown")) {
            gameContext.oneTimeFlags.mark("tutorial_shown");
            showTutorial();
        }
    }

    /**
     * saveData must be non-null, since its length is logged before parsing. On success the board
     * is redrawn, the main panel shown and a result event posted. On failure a ResultEvent is
     * posted instead. The boolean tells callers such as onMatchUpdated which happened.
     */
    public final boolean loadSavedGame(final byte[] saveData, final OnlineMatch invitation) {
        final GameLoader<TYPE, COORD, DIM, MOVE> loader = gameContext.gameLoader;
        loader.logger.debug(new StringBuilder("Attempt to load game data with size: ")
                .append(saveData.length).toString());
        final TwoPlayerBoardGameState<COORD, DIM, MOVE> state = loader.stateParser.parse(saveData);
        final boolean result;
        if (state == null) {
            loader.logger.info("Failed to parse loaded game.");
            result = false;
        } else {
            // The invitation is stored with the restored game. It is null for local loads.
            result = loader.restoreGame(state, invitation);
        }
        if (result) {
            refreshView();
            showMainPanel();
            EventPosting.postResult(2, gameContext.eventBus);
            return true;
        } else {
            logger.debug("Game failed to load.");
            gameContext.eventBus.post(new ResultEvent(1));
            return false;
        }
    }

    @Override
    public boolean fling(final float velocityX, final float velocityY, final int button) {
        if (getCurrentPanel() != mainPanel) {
            return false;
        }
        if (dragging) {
            return false;
        }
        final CellHandler<COORD, Point> analyzeAction = new FlingAction(this, velocityX, velocityY);
        return handleBoardTouch(
            touchStartX,
            touchStartY,
            analyzeAction,
            null /* no second action */,
            false);
    }

    @Override
    public boolean pinch(
            final Vector2 initialFirstPointer,
            final Vector2 initialSecondPointer,
            final Vector2 firstPointer,
            final Vector2 secondPointer) {
        // Zoom gestures work only on the main panel with zoom enabled, and only when both starting
        // fingers were on board cells. A pinch starting off the board is left to other listeners.
        if (getCurrentPanel() != mainPanel) {
            return false;
        }
        if (!isZoomEnabled()) {
            return false;
        }
        var cellVisited = screenToCell((int) initialFirstPointer.x, (int) initialFirstPointer.y);
        if (cellVisited == null) {
            return false;
        }
        cellVisited = screenToCell((int) initialSecondPointer.x, (int) initialSecondPointer.y);
        if (cellVisited == null) {
            return false;
        }
        // Clears any selection and sets dragging, so lifting the fingers does not register as a
        // tap.
        cancelBoardSelection();
        dragging = true;
        final float initialDistance = initialFirstPointer.dst(initialSecondPointer);
        final float distance = firstPointer.dst(secondPointer);
        // Worked example: fingers that started 200 px apart at zoom 1.5 and are now 300 px apart
        // give 300 / 200 × 1.5 = 2.25.
        final float scale = distance / initialDistance * zoomScale;
        boardView.setZoom(scale, true);
        return false;
    }

    @Override
    public boolean pan(final float x, final float y, final float deltaX, final float deltaY) {
        if (getCurrentPanel() != mainPanel) {
            return false;
        }
        if (!isZoomEnabled()) {
            return false;
        }
        final var cellVisited = screenToCell((int) x, (int) y);
        if (cellVisited != null) {
            cancelBoardSelection();
            dragging = true;
            final ZoomableGroup view = boardView;
            // The pan speed shrinks as zoom grows. At zoom 2 the factor is 0.75, so a 10 px drag
            // moves the board offset by 7.5.
            final float fastness = 1.5f / view.zoom;
            view.offsetX -= deltaX * fastness;
            // The y delta is added rather than subtracted because gesture deltas are in y-down
            // screen coordinates.
            view.offsetY += deltaY * fastness;
            view.applyTransform();
        }
        return false;
    }

    public boolean isZoomEnabled() {
        // Kid mode turns zoom off, whatever the zoom setting says.
        if (gameContext.kidMode.isActive()) {
            return false;
        }
        return gameContext.zoomSetting.isEnabled();
    }

    @Override
    public boolean panStop(final float x, final float y, final int pointer, final int button) {
        gameContext.scheduler.schedule(new DialogTask(this, 1), 0.15f);
        if (boardReady) {
            gameContext.moveController.clearSelection();
        }
        return false;
    }

    @Override
    public void pinchStop() {
        gameContext.scheduler.schedule(new ClearFlagTask(this, 0), 0.15f);
        if (isZoomEnabled()) {
            boardView.setZoom(boardView.zoom, false);
        }
    }

    @Override
    public boolean tap(final float x, final float y, final int count, final int button) {
        if (dragging) {
            return false;
        }
        final CellHandler<COORD, Point> analyzeAction = new TapAction(this, count, button);
        return handleBoardTouch(
            x,
            y,
            analyzeAction,
            null /* no second action */,
            false);
    }

    @Override
    public boolean longPress(final float x, final float y) {
        if (dragging) {
            return false;
        }
        final CellHandler<COORD, Point> getHintAction = new CellAction(this, 0);
        return handleBoardTouch(x, y, getHintAction, null, false);
    }

    @Override
    public boolean touchDown(final float x, final float y, final int pointer, final int button) {
        zoomScale = boardView.zoom;
        if (dragging) {
            return false;
        }
        dragging = false;
        touchStartX = x;
        touchStartY = y;
        return false;
    }

    @Override
    public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
        if (!boardReady) {
            return false;
        }
        cancelBoardSelection();
        if (dragging) {
            return false;
        }
        final CellHandler<COORD, Point> moveAction = new TouchUpAction(this, button);
        final CellHandler<COORD, Point> getHintAction = new CellAction(this, 1);
        final var cellVisited = handleBoardTouch(screenX, screenY, moveAction, getHintAction, true);
        if (!cellVisited) {
            return super.touchUp(screenX, screenY, pointer, button);
        } else {
            return true;
        }
    }

    @Override
    public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
        if (!boardReady) {
            return false;
        }
        if (dragging) {
            return false;
        }
        final CellHandler<COORD, Point> analyzeAction = new TouchDownAction(this, button);
        final var cellVisited = handleBoardTouch(screenX, screenY, analyzeAction, null, false);
        if (!cellVisited) {
            return super.touchDown(screenX, screenY, pointer, button);
        } else {
            return true;
        }
    }

    @Override
    public boolean touchDragged(final int screenX, final int screenY, final int pointer) {
        if (!boardReady) {
            return false;
        }
        if (dragging) {
            return false;
        }
        final float x = screenX;
        final float y = screenY;
        gameContext.touchEventBus.post(new TouchMoveEvent(x, y));
        final MoveController<COORD> controller = gameContext.moveController;
        final CellHandler<COORD, Point> ghostTouchAction = new CellDispatch(controller, 14);
        final var cellVisited = handleBoardTouch(x, y, ghostTouchAction, null, true);
        if (!cellVisited) {
            return super.touchDragged(screenX, screenY, pointer);
        } else {
            return true;
        }
    }

    /**
     * After mouse click or tap event, make a move or get a hint.
     */
    public final boolean handleBoardTouch(
            final float x,
            final float y,
            final CellHandler<COORD, Point> clickAction,
            final CellHandler<COORD, Point> dragAction,
            final boolean isDrag) {
        if (!boardReady) {
            return false;
        }
        // The board only takes touches while the main panel shows and no dialog is open.
        boolean boardBlocked;
        if (getCurrentPanel() == mainPanel) {
            boardBlocked = false;
            // getActors lists the root actors of the stage. Any Dialog among them blocks the
            // board.
            for (final Actor actor : getActors()) {
                if (actor instanceof Dialog) {
                    boardBlocked = true;
                    break;
                }
            }
        } else {
            boardBlocked = true;
        }

        if (!boardBlocked) {
            final Vector2 mousePointer = boardView.screenToLocalCoordinates(new Vector2(x, y));
            // cell may be null here. The click action then receives a null cell together with the
            // local point.
            final COORD cell = localToCell(mousePointer);
            if (isDrag || cell != null) {
                final float pointerX = mousePointer.x;
                final float pointerY = mousePointer.y;
                clickAction.accept(cell, new Point(pointerX, pointerY));
            }
            if (cell != null) {
                return true;
            }
        } else if (getCurrentPanel() == editorPanel && dragAction != null) {
            // The point is converted with the editor board's transform, but localToCell measures
            // it against boardView's layout.
            final COORD cell = localToCell(editorBoardView.screenToLocalCoordinates(new Vector2(x, y)));
            if (isDrag || cell != null) {
                final CellAction cellAction = (CellAction) dragAction;
                // Mode 0 moves the move controller's hover to the cell. Any other mode selects the
                // cell in the editor panel.
                switch (cellAction.mode) {
                    case 0:
                        cellAction.screen.gameContext.moveController.hover(cell);
                        break;
                    default:
                        cellAction.screen.editorPanel.selectCell(cell);
                        break;
                }
            }
            if (cell != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handle key down, set flag, schedule repeat-delay.
     */
    @Override
    public boolean keyDown(final int keycode) {
        if (!boardReady) return false;
        return handleKeyPress(keycode, true);
    }

    /**
     * Handle key up.
     */
    @Override
    public boolean keyUp(final int keycode) {
        if (!boardReady) return false;
        for (final KeyListener controller : gameContext.keyHandlers) {
            controller.onKeyUp(keycode);
        }

        // Selection happens on release only if the key was held through a first press and no
        // selection fired during the hold. completed is true when the hold lasted at least
        // repeatDelayMillis.
        if (keyHeld && !keyRepeatFired) {
            final boolean quiet = System.currentTimeMillis() - keyHoldStartTime >= repeatDelayMillis;
            handleSelectKey(keycode, quiet);
        }
        keyHeld = false;
        return super.keyUp(keycode);
    }

    /**
     * Handles select keys while a board cell has focus and returns true for the keys it accepts.
     * Confirm keys (ENTER, DPAD_CENTER, BUTTON_A, NUMPAD_ENTER) select with the completed flag.
     * Secondary keys (SPACE, BUTTON_X, BUTTON_Y, volume keys) select as completed. With either
     * set, a finished game starts a new game instead, for confirm keys only when completed is
     * true.
     */
    public final boolean handleSelectKey(final int keycode, final boolean completed) {
        final Actor focused = this.focusedActor;
        boolean cellVisited = false;
        if (focused != null && focused instanceof CellFocusable) {
            final CellFocusable cellFocus = (CellFocusable) focused;
            if (keycode != Keys.ENTER && keycode != Keys.DPAD_CENTER && keycode != Keys.DPAD_CENTER
                    && keycode != Keys.BUTTON_A && keycode != Keys.NUMPAD_ENTER) {
                if (keycode != Keys.SPACE && keycode != Keys.BUTTON_X && keycode != Keys.BUTTON_Y
                        && keycode != Keys.VOLUME_UP && keycode != Keys.VOLUME_DOWN) {
                    // Any other key leaves focus unchanged and returns false, so the caller can
                    // pass it on.
                    return cellVisited;
                }
                if (gameContext.rules.isGameOver()) {
                    newGame();
                } else {
                    final Panel current = getCurrentPanel();
                    final EditorPanel editor = editorPanel;
                    // The null check matters because getCurrentPanel() can be null, and a disabled
                    // editor field is also null. The two would then compare equal.
                    if (current == editor && editor != null) {
                        editor.selectCell(cellFocus.cell);
                    } else if (boardReady) {
                        ((MoveController) gameContext.moveController).selectCell(cellFocus.cell, 0, true, true);
                    }
                }
            } else if (completed && gameContext.rules.isGameOver()) {
                newGame();
            } else {
                final Panel current = getCurrentPanel();
                final EditorPanel editor = editorPanel;
                if (current == editor && editor != null) {
                    editor.selectCell(cellFocus.cell);
                } else if (boardReady) {
                    ((MoveController) gameContext.moveController).selectCell(cellFocus.cell, 0, completed, true);
                }
            }
            cellVisited = true;
        }
        return cellVisited;
    }

    /**
     * Handle key press.
     */
    public final boolean handleKeyPress(final int keycode, final boolean firstPress) {
        final long elapsed = System.currentTimeMillis() - lastKeyTime;
        // Worked example: with lastKeyTime at 1000 ms, a press at 1100 ms is dropped and one at
        // 1200 ms is processed. lastKeyTime advances only on handled presses.
        if (elapsed < 150L) return false; // debounce

        if (!keyHeld) {
            keyHoldStartTime = System.currentTimeMillis();
            keyRepeatFired = false;
        }
        boolean handled = true;
        // Only a first press marks a hold, so calls with firstPress false do not start one.
        if (firstPress) keyHeld = true;

        if ((keycode == Keys.BUTTON_L1 || keycode == Keys.R) && getCurrentPanel() == mainPanel) {
            newGame();
        } else if ((keycode == Keys.BUTTON_R1 || keycode == Keys.Z) && getCurrentPanel() == mainPanel) {
            undo();
        } else if (keycode == Keys.ESCAPE || keycode == Keys.BUTTON_MODE || keycode == Keys.BUTTON_START
                || keycode == Keys.F10 || keycode == Keys.MENU || keycode == Keys.BUTTON_SELECT) {
            if (getCurrentPanel() != mainPanel) {
                popPanel();
            } else {
                showMenu();
            }
        } else if (keycode == Keys.BACK || keycode == Keys.BUTTON_B) {
            // On the main panel, Back asks for confirmation through a dialog, while menu-type keys
            // open the game menu.
            if (getCurrentPanel() != mainPanel) {
                popPanel();
            } else {
                confirm(gameContext.translator.translate("board_common", "Exit game?"), new DialogTask(this, 0));
            }
        } else {
            // Registered key handlers get the first chance. The first one that consumes the key
            // ends processing before the debounce time is updated, and its release selects nothing.
            for (final KeyListener controller : gameContext.keyHandlers) {
                if (controller.onKeyDown(keycode)) {
                    keyHeld = false;
                    return true;
                }
            }
            final boolean quiet = System.currentTimeMillis() - keyHoldStartTime >= repeatDelayMillis;
            // During a hold, selection fires once, when the hold has lasted repeatDelayMillis and
            // no selection has fired yet. On a fresh press keyHoldStartTime is the current time,
            // so this check fails and selection waits for the release.
            if (quiet && !keyRepeatFired) {
                keyRepeatFired = handleSelectKey(keycode, true);
            }

            // Schedules a follow-up for the same key 0.2 s later, carrying the firstPress flag.
            gameContext.scheduler.schedule(new KeyPressTask(this, keycode, firstPress), 0.2F);
            // The stage's keyDown handles focus movement. Its result decides whether this press
            // counts for the debounce.
            handled = super.keyDown(keycode);
            final Actor focused = this.focusedActor;
            if (focused != null && focused instanceof CellFocusable) {
                final CellFocusable board = (CellFocusable) focused;
                // After focus has moved, the move controller gets the key together with the
                // focused cell.
                if (boardReady) {
                    ((MoveController) gameContext.moveController).onKey(board.cell, keycode);
                }
            }
        }

        if (handled) {
            lastKeyTime = System.currentTimeMillis();
        }
        return handled;
    }

    @Override
    public boolean isConfirmKey(final int keyCode) {
        // Unlike handleSelectKey, NUMPAD_ENTER is not listed here.
        return keyCode == Keys.DPAD_CENTER
                || keyCode == Keys.ENTER || keyCode == Keys.BUTTON_A;
    }

    @Override
    public void addFocusable(final Actor actor) {
        // Actors are accepted only when keyboard navigation is enabled or a controller is
        // connected, and each actor is kept once. The identity comparison stops the same actor
        // from being added twice.
        if (actor != null && (gameContext.keyboardNavigation.isEnabled() || controllerConnected)
                && !focusables.contains(actor, true)) {
            focusables.add(actor);
        }
    }

    @Override
    public boolean moveFocus(final GameStage.Direction direction) {
        if (focusedActor == null) {
            return false;
        }
        final Actor target = findNextFocus(direction);
        final boolean handled = handleByAncestors(direction, target);
        return !handled && target != null ? setFocus(target) : handled;
    }

    /**
     * Set keyboard focus and call enter/exit event.
     */
    @Override
    public void onFocusChanged(final Actor newFocus, final Actor previousFocus) {
        if (fireFocusEvents) {
            // The enter event is fired only when fireFocusEvents is set. The previous actor is
            // passed as the related actor.
            fireInputEvent(newFocus, InputEvent.Type.enter, -1, previousFocus);
        }
        setKeyboardFocus(newFocus);
        setScrollFocus(newFocus);
        try {
            if (newFocus != null) {
                ((Focusable) newFocus).onFocusGained();
            }
            if (newFocus instanceof CellFocusable) {
                focusedCoord = (COORD) ((CellFocusable) newFocus).cell;
            }
            if (previousFocus != null) {
                ((Focusable) previousFocus).onFocusLost();
            }
        } catch (final RuntimeException ex) {
            logger.info("Error setting focus %s", ex.getMessage());
        }
    }

    public final COORD screenToCell(final int x, final int y) {
        // A screen point is first converted to boardView's local coordinates. Points outside the
        // board give null.
        return localToCell(boardView.screenToLocalCoordinates(new Vector2(x, y)));
    }

    /**
     * Maps a local point to a grid cell, or null. NaN coordinates and points outside the padded
     * board bounds (divided by zoom) give null. The row and column come from the offset past half
     * the layout padding, divided by the cell size. Positions up to 0.4 of a cell beyond either
     * edge snap to the edge cell. The candidate is kept only if Bounds.contains accepts it for the
     * board's dimension.
     */
    public final COORD localToCell(final Vector2 mouse) {
        final boolean xIsNaN = Float.isNaN(mouse.x);
        Cell cell = null;
        if (!xIsNaN && !Float.isNaN(mouse.y)) {
            final float x = mouse.x;
            final float y = mouse.y;
            final BoardPresenter<TYPE, COORD, DIM> view = boardView;
            final Vector2 origin = view.parentToLocalCoordinates(
                    new Vector2(view.getX() - view.getPaddingX(), view.getY() - view.getPaddingY()));
            final float left = origin.x;
            final float bottom = origin.y;
            final float width = view.getWidth();
            final float boundsWidth = (view.getPaddingX() * 2.0F + width) / view.zoom;
            final float height = view.getHeight();
            final float boundsHeight = (view.getPaddingY() * 2.0F + height) / view.zoom;
            int column = 0;
            // The bounds test includes the padding on both sides, so touches in the margin around
            // the grid pass and reach the snapping below.
            if (!(left <= x && x <= left + boundsWidth && bottom <= y && y <= bottom + boundsHeight)) {
                return null;
            }
            final BoardView<?> cellView = (BoardView<?>) boardView;
            final GridLayout layout = (GridLayout) cellView.layout;
            final Size cellSize = layout.cellSize;
            final float cellWidth = cellSize.width;
            final DimensionFraction padding = layout.padding;
            final float offsetX = padding.columns * cellWidth / 2.0F;
            final float cellHeight = cellSize.height;
            // Worked example for columns: with 7 columns, cell width 100 and padding.columns 1,
            // the offset is 50. x = 355 gives 3.05 and column 3; x = 760 gives 7.1, which snaps to
            // 6; x = 30 gives −0.2, which keeps column 0.
            final float rowPosition = (y - padding.rows * cellHeight / 2.0F) / cellHeight;
            final float columnPosition = (x - offsetX) / cellWidth;
            int row = (int) Math.floor(rowPosition);
            final int flooredColumn = (int) Math.floor(columnPosition);
            // Touches slightly outside the board snap to the nearest edge cell.
            if (rowPosition >= cellView.dimension.getNumberOfRows()
                    && rowPosition <= cellView.dimension.getNumberOfRows() + 0.4F) {
                row = cellView.dimension.getNumberOfRows() - 1;
            } else if (-0.4F <= rowPosition && rowPosition <= 0.0F) {
                row = 0;
            }
            if (columnPosition >= cellView.dimension.getNumberOfColumns()
                    && columnPosition <= cellView.dimension.getNumberOfColumns() + 0.4F) {
                column = cellView.dimension.getNumberOfColumns() - 1;
            } else if (!(-0.4F <= columnPosition) || !(columnPosition <= 0.0F)) {
                column = flooredColumn;
            }
            final Cell candidate = Cell.of(row, column);
            if (Bounds.contains(candidate, cellView.dimension)) {
                cell = candidate;
            }
        }
        return (COORD) cell;
    }

    @Override
    public void connected(final Controller controller) {
        gameContext.notifications.show("Controller", new TaskDispatch(this, controller, 12));
        controllerConnected = true;
    }

    @Override
    public void disconnected(final Controller controller) {
        // The flag is recomputed from the devices still listed, so disconnecting one of two
        // controllers keeps navigation on.
        controllerConnected = !Controllers.getControllers().isEmpty();
    }

    @Override
    public boolean axisMoved(final Controller controller, final int axisCode,
                             final float value) {
        return false;
    }

    @Override
    public boolean buttonDown(final Controller controller, final int buttonCode) {
        // Controller button codes go straight into keyDown, which matches them against the
        // Keys.BUTTON_* constants in handleKeyPress.
        return keyDown(buttonCode);
    }

    @Override
    public boolean buttonUp(final Controller controller, final int buttonCode) {
        // Button releases go through keyUp, so holds and selection on release work the same as for
        // keys.
        return keyUp(buttonCode);
    }

    @Override
    public boolean zoom(final float initialDistance, final float distance) {
        return false;
    }

    /** The profile's avatar buttons: the avatar chooser of the slot. */
    @Override
    public void changeAvatar(final PlayerType side) {
        showAvatarPanel(side);
    }

    /** The game as it was before the demo (ConnectFourAiPlayer) played on the board. */
    public byte[] savedState;

    /** The demo starts: the running game is kept so the demo's moves can be taken back. */
    public void onDemoStarted() {
        savedState = gameContext.saveExporter.dataSource.get();
        refreshView();
    }

    /** A step of the demo without moves: the board is shown as it is. */
    public void onDemoStep() {
        refreshView();
    }

    /** Puts back the game kept in the data; the board shows it. */
    public void restoreState(final byte[] data) {
        final GameLoader<TYPE, COORD, DIM, MOVE> loader = gameContext.gameLoader;
        final TwoPlayerBoardGameState<COORD, DIM, MOVE> state = data == null ? null : loader.stateParser.parse(data);
        if (state != null) {
            loader.restoreGame(state, null);
        }
        refreshView();
    }

    /** The demo ended: the kept game is dropped. */
    public void onDemoFinished() {
        savedState = null;
    }

    /** The demo player (ConnectFourAiPlayer) played its moves: the board shows them. */
    public void onDemoMovesPlayed() {
        refreshView();
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
