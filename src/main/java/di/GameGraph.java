package di;

import static di.AppComponentImpl.single;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Clipboard;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import ai.MoveStrategyProvider;
import app.analytics.GameEventTracker;
import app.analytics.ProviderFactory;
import app.connectfour.ConnectFourBoard;
import app.connectfour2.AssetManagerProvider;
import app.connectfour2.BoardDimensionProvider;
import app.connectfour2.ComponentProvider;
import app.connectfour2.AppNameProvider;
import app.connectfour2.ConstantScaleFunction;
import app.connectfour2.LocaleProvider;
import app.connectfour2.ControllerProvider;
import app.connectfour2.EmptyHolder;
import app.connectfour2.GameComponents;
import app.connectfour2.GameExitAction;
import app.connectfour2.RatingPromptProvider;
import app.connectfour2.GameSettingsProvider;
import app.connectfour2.IntPreferenceModule;
import app.connectfour2.ModuleProvider;
import app.connectfour2.ServiceProvider;
import app.connectfour2.GameTypeProvider;
import app.connectfour2.SlideshowProvider;
import app.connectfour2.SplashProvider;
import app.connectfour2.StorageProvider;
import app.connectfour2.SwitchingProvider;
import app.connectfour2.SwitchingProviderB;
import app.connectfour2.SwitchingProviderC;
import app.connectfour2.SwitchingProviderD;
import app.connectfour3.ConnectFourBoardGame;
import app.connectfour3.IndexedProvider;
import app.controller.AiPlayerFactory;
import app.controller.ConnectFourAiPlayer;
import app.controller.GameContext;
import app.controller.GameScreenProvider;
import app.controller.TutorialSettings;
import app.coords.CoordinateListener;
import app.events.EventBus;
import app.events.EventSubscription;
import app.events.EventType;
import app.events.GameEvent;
import app.game.GameControllerProvider;
import app.game.GameFactoryProvider;
import app.game.GameSessionProvider;
import app.game.GameStateStore;
import app.game.StateHolder;
import app.game.StateHolderProvider;
import app.holders.Holder;
import app.lazy.Deferred;
import app.license.LicenseModule;
import app.match.PlayerSide;
import app.menu.DifficultyProviderSwitch;
import app.menu2.BoardChooserFactoryProvider;
import app.menu2.NewGameScreenFactoryProvider;
import app.menu2.PieceSetStoreProvider;
import app.menu2.Placeholder;
import app.menu2.ProfileScreenProvider;
import app.menu2.ScreenProvider2;
import app.menu2.ShopComponentProvider;
import app.menu2.SoundSetChooserScreenFactory;
import app.menu2.SoundSetList;
import app.prefs.AppPreferences;
import app.review.StoreRatingPrompt;
import app.sharing.NoopRatingPromptProvider;
import app.sharing.ShareMessageSenderFactory;
import app.sharing.ShareLinks;
import app.scoreboard.BoardDependenciesFactory;
import app.scoreboard.BoardViewProvider;
import app.session.ServiceFactory;
import app.settings.SoundSettings;
import app.sound.AssetSoundManager;
import app.sound.SoundEffectPlayer;
import app.tasks.ActionRunner;
import app.text.side.SideNamesProvider;
import app.ui.WidgetFactory;
import app.ui.WidgetFactoryProvider;
import assets.AssetLoader;
import concurrent.ExecutorModule;
import control.SearchClock;
import deeplink.DeepLinkHandlerFactory;
import deeplink.LinkRouter;
import deeplink.LinkHandler;
import deeplink.LinkHandlerFactory;
import exit.ExitPolicy;
import game.moves.ConnectFourMoveCodec;
import injection.LocaleFactory;
import logging.LoggerFactory;
import modules.ConfigModule;
import modules.GameModeModule;
import modules.GameSettingsModule;
import navigation.BackActionModule;
import navigation.BoardActions;
import operation.SwitchProvider;
import platform.Platform;
import prefs.BlobPreferenceStore;
import prefs.BooleanPreferenceStore;
import prefs.IntPreferenceStore;
import search.ConnectFourSearchHooks;
import share.ShareModule;
import storage.Storage;
import theme.Themes;
import translation.ElementTranslator;

/**
 * The board screen's part of the object graph. AppComponentImpl makes it with itself; like the rest of
 * the graph every object comes from the tree's provider classes over the modules, each singleton made
 * once on first use. A part whose type nothing in the tree implements yet is provided as absent (null).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GameGraph {
    public final AppComponentImpl app;

    // The provider-side modules that the launcher does not hand in: made with their default constructors.
    public final EmptyHolder emptyHolder = new EmptyHolder();
    public final Placeholder placeholder = new Placeholder();
    public final ShareModule shareModule = new ShareModule();
    public final ConfigModule configModule = new ConfigModule();
    public final GameSettingsModule gameSettingsModule = new GameSettingsModule();
    public final GameModeModule gameModeModule = new GameModeModule();
    public final ExecutorModule executorModule = new ExecutorModule();
    public final BackActionModule backActionModule = new BackActionModule();
    public final LicenseModule licenseModule = new LicenseModule();
    public final IntPreferenceModule boardPreferenceModule = new IntPreferenceModule();

    /** The navigator: the board screen, set by whoever makes it. */
    public final Holder<BoardActions> boardActions = new Holder<>();
    /** The stage the widgets open their dialogs on, set by whoever makes it. */
    public final Holder<Stage> stageHolder = new Holder<>();
    /** The game's view (the board screen's score panel), registered by whoever builds the board screen. */
    public final registry.Registry<game.view.GameView> gameViewRegistry = new registry.Registry<>();
    /** The board screen's board view (the first one built): the drop animator draws on it. */
    public final registry.Registry<app.scoreboard.BoardPresenter> boardRegistry = new registry.Registry<>();
    /** Drops each move's piece into its cell and keeps the last-move marker on the board. */
    public Provider<app.connectfour2.PieceDropAnimator> dropAnimatorProvider;

    public Provider<Storage> storageProvider;
    public Provider<BlobPreferenceStore> blobStoreProvider;
    public Provider<BooleanPreferenceStore> flagStoreProvider;
    public Provider<IntPreferenceStore> intStoreProvider;
    public Provider<AssetManager> assetManagerProvider;
    public Provider<AssetLoader> assetLoaderProvider;
    public Provider<WidgetFactory> widgetFactoryProvider;
    public Provider<Dimension> dimensionProvider;
    public Provider<ConnectFourBoard> boardProvider;
    public Provider<ConnectFourBoardGame> boardGameProvider;
    public Provider<StateHolder> stateHolderProvider;
    public Provider<TwoPlayerBoardGameSettings> settingsProvider;
    public Provider<ConnectFourAiPlayer> opponentProvider;
    public Provider<GameStateStore> gameStateStoreProvider;
    public Provider<app.game.GameSession> gameSessionProvider;
    public Provider<app.game.GameController> gameControllerProvider;
    public Provider<SoundSetList> soundSetListProvider;
    public Provider<app.menu2.SoundSetStore> soundSetStoreProvider;
    public Provider<SoundSettings> soundSettingsProvider;
    public Provider<SoundEffectPlayer> soundEffectPlayerProvider;
    public Provider<app.sharing.Sharer> sharerProvider;
    public Provider<GameEventTracker> gameEventTrackerProvider;
    public Provider<GameExitAction> exitActionProvider;
    public Provider<dialogs.DialogService> dialogServiceProvider;
    public Provider<GameComponents> gameComponentsProvider;
    public Provider<LinkHandler> linkHandlerProvider;
    public Provider<deeplink.DeepLinkHandler> deepLinkHandlerProvider;
    public Provider<TutorialSettings> tutorialSettingsProvider;
    public Provider<GameContext<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> gameContextProvider;
    /** The local notification sender that the board screen and the launcher's stop share. */
    public Provider<notifications.Notifier> notifierProvider;
    // One view config for both the board view factory and the main panel's screens.
    public final Provider<app.scoreboard.BoardView.BoardViewConfig> boardViewConfigProvider =
            single(() -> new app.scoreboard.BoardView.BoardViewConfig(0, 0));

    /** The position format of the saves: Connect Four has no position string. */
    private final Provider<app.game.NotationSettings> notationProvider = () -> new app.game.NotationSettings() {
        @Override
        public int notationType() {
            return 1;
        }

        @Override
        public String currentPosition() {
            return "";
        }
    };

    /**
     * The settings file, seen also as the platform information that the panels take: one object that is both.
     */
    private final Provider<com.badlogic.gdx.Preferences> platformPreferencesProvider = single(() -> {
        com.badlogic.gdx.Preferences target = storageProvider.get().getPreferences("settings");
        // One object serves both as the settings file and as the platform information the panels
        // take. Every call is forwarded to the file opened on the first get.
        return (com.badlogic.gdx.Preferences) java.lang.reflect.Proxy.newProxyInstance(
                GameGraph.class.getClassLoader(),
                new Class<?>[] {com.badlogic.gdx.Preferences.class, platform.PlatformInfo.class},
                (proxy, method, args) -> {
                    // equals is answered by identity. Forwarding it would ask the file whether it
                    // equals the proxy, a different object, so the proxy would not equal itself.
                    // hashCode is still forwarded, which stays consistent because only the proxy
                    // itself is equal to the proxy.
                    if (method.getDeclaringClass() == Object.class && "equals".equals(method.getName())) {
                        return proxy == args[0];
                    }
                    // The forwarded method's own exception reaches the caller, not the reflective
                    // wrapper around it.
                    try {
                        return method.invoke(target, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    });

    // Java runs every field initializer, including those written below this constructor, before
    // initialize(). So platformPreferencesProvider, gameThread and pieceLabels already exist when
    // initialize() uses them, and every provider field is set once construction returns.
    public GameGraph(AppComponentImpl app) {
        this.app = app;
        initialize();
    }

    /** A part whose type nothing in the tree makes yet. */
    static <T> Provider<T> absent() {
        // Every get returns null, so whatever receives this sees the part as missing on each call.
        return () -> null;
    }

    /** The Deferred (lazy) view of a provider: the object is made on the first get(). */
    static <T> Provider<Deferred<T>> deferred(Provider<T> provider) {
        // Wrapping the provider first means every Deferred handed out shares one object. That
        // object is made only on the first get() of any of them, not when the Deferred is handed
        // out.
        Provider<T> once = single(provider);
        return () -> once::get;
    }

    private Provider sharingFlagProvider;
    private Provider avatarRegistry;
    /** The game's thread: work posted to it runs between frames, where the screens may be changed. */
    private final Provider<Executor> gameThread = () -> runnable -> Gdx.app.postRunnable(runnable);
    /** Short messages shown on the widgets' stage. */
    private Provider<app.widgets.Toaster> toasterProvider;
    // This slot holds the move controller. The screen's tile input, the tap controller's selection
    // clearing and the key drops are written before wireGameModel fills it, and they read it only
    // when they run. A read before wireGameModel has run would find the slot empty.
    private final Provider[] moveControllerHolder = new Provider[1];
    /** The board's game controller: the board's taps, drags and key drops become moves through it. */
    private Provider<controller.GameController> tapControllerProvider;
    /** The hover preview: the piece over the hovered column. */
    private Provider hoverViewProvider;
    /** The piece images' names: the board's pieces and the piece-set chooser share one. */
    private final Provider<connectfour.PlayerIconName> pieceLabels = single(connectfour.PlayerIconName::new);
    public Provider walletProvider;
    // One settings service for the analytics tracker, the score panel and the profile screen.
    private final Provider settingsServiceProvider = single(settings.SettingsService::new);
    /** The profile's restore button runs the main menu's Restore IAPs (mode 0): it asks, then restores the purchases. */
    private final Provider purchaseOptionsProvider = () -> new app.menu2.MainMenu.PurchaseOptions(false,
            () -> new app.menu2.RestoreDialogTask(((app.controller.BoardScreen) boardActions.get()).gameMenuPanel, 0).run());

    private void initialize() {
        final Provider<LoggerFactory> loggers = app.loggerFactoryProvider;
        final Provider<EventBus<GameEvent>> bus = app.eventBusProvider;
        final Provider<Executor> executor = app.executorProvider;
        final Provider<Platform> platform = app.platformProvider;
        final Provider<Activity> activity = app.activityProvider;
        final Provider<Holder<BoardActions>> navigator = () -> boardActions;
        final Provider<Holder<Stage>> stage = () -> stageHolder;
        final app.connectfour2.ConnectFourComponent c4 = app.connectFourModule;
        sharingFlagProvider = single(new app.connectfour.ConnectFourBoardProvider(activity, loggers, 4));

        // Storage: libGDX preferences, per platform, each file opened once.
        final Provider<Storage> gdxStorage = () -> name -> Gdx.app.getPreferences(name);
        storageProvider = single(new ServiceFactory(single(new SwitchingProviderC(platform, gdxStorage, 2)), 1));
        blobStoreProvider = single(new StorageProvider(emptyHolder,
                new deeplink.ModuleFactory(loggers, bus, storageProvider, 1), 0));
        flagStoreProvider = single(new StorageProvider(emptyHolder,
                new deeplink.ModuleFactory(bus, storageProvider, loggers, 2), 1));
        intStoreProvider = single(new SwitchingProvider(boardPreferenceModule,
                new IndexedProvider(bus, storageProvider, 1), 0));

        // Assets and widgets.
        assetManagerProvider = single(new AssetManagerProvider(emptyHolder, 0));
        assetLoaderProvider = single(new SwitchProvider(loggers, assetManagerProvider, 5));
        Provider themeHolder = single(new app.connectfour.ConnectFourBoardProvider(bus, () -> Themes.classicTheme, 3));
        Provider sizeProvider = single(new LocaleFactory(c4, app.localeProvider, 2));
        Provider[] widgets = new Provider[1];
        Provider optionPanelFactory = single(() -> new app.widgets.OptionPanelFactory(loggers, bus,
                assetManagerProvider, widgets[0], bus));
        widgetFactoryProvider = single(new WidgetFactoryProvider(loggers, assetLoaderProvider, assetManagerProvider,
                // The compact layout is off: nothing in the tree turns it on.
                bus, () -> (app.sharing.CompactLayoutSetting) () -> false, bus, sizeProvider, themeHolder, optionPanelFactory,
                () -> (app.sharing.Checker) () -> false,
                new app.injection.FactoryProvider(app.coreModule), stage));
        // This must follow the assignment above and come before the first get of
        // optionPanelFactory, or the panel factory would be handed null.
        widgets[0] = widgetFactoryProvider;

        // The game model: the Connect Four board, its rules and the session that runs it.
        dimensionProvider = single(new BoardDimensionProvider(c4, 2));
        boardProvider = single(new SwitchingProviderB(c4,
                new app.connectfour.ConnectFourBoardProvider(loggers, dimensionProvider, 0), 0));
        boardGameProvider = single(new IndexedProvider(loggers, boardProvider, 0));
        stateHolderProvider = single(StateHolderProvider.InstanceHolder.INSTANCE);
        settingsProvider = single(new GameSettingsProvider(c4, 1));
        Provider clockRegistry = single(new app.connectfour2.MiscProvider(app.appModule, 0));
        Provider playerInfo = single(new SwitchProvider(stateHolderProvider, boardGameProvider, 2));
        Provider moveHandler = single(new GameFactoryProvider(stateHolderProvider, absent(), absent(), absent(),
                playerInfo, app.playGamesClientProvider, absent(), 1));
        Provider configurator = single(new ControllerProvider(c4, DefaultAIDifficultyRenderingConfigurator::new, 0));
        // The last argument is a separate single over the same module and index as clockRegistry,
        // so the controller gets its own object made the same way, not the shared clock registry.
        gameControllerProvider = single(new GameControllerProvider(moveHandler, stateHolderProvider, playerInfo,
                clockRegistry, () -> gameViewRegistry, configurator,
                single(new app.connectfour2.MiscProvider(app.appModule, 0))));
        Provider turnHandler = single(new SwitchProvider(gameControllerProvider, bus, 1));
        // tapControllerProvider is set later, in wireGameModel. The lambda reads the field only
        // when a sequencer is made, after initialize() has finished.
        gameSessionProvider = single(new GameSessionProvider(stateHolderProvider, playerInfo, clockRegistry,
                boardGameProvider, turnHandler, () -> new controller.MoveSequencer(tapControllerProvider.get()),
                new GameSettingsProvider(c4, 2)));
        Provider<MoveStrategyProvider<ConnectFourPieceMove>> strategy = single(() -> new MoveStrategyProvider<>(
                loggers.get(), new SearchClock(), new ConnectFourSearchHooks()));
        AiPlayerFactory aiPlayers = new AiPlayerFactory(boardGameProvider, strategy);
        opponentProvider = single(() -> aiPlayers.create(false));
        gameStateStoreProvider = single(() -> new GameStateStore(loggers.get(), stateHolderProvider.get(),
                boardGameProvider.get(), (registry.Registry) clockRegistry.get(),
                new TwoPlayerBoardGameStateJsonTranslator<>(Dimension.class,
                        new ElementTranslator<>(ConnectFourPieceMove.class)),
                new ConnectFourMoveCodec()));

        // Sound and analytics, both listening on the game bus.
        // Nothing in the tree makes the sound-set list: the plain set and the "B" set (every sound has a B file).
        soundSetListProvider = single(() -> new SoundSetList(ImmutableList.of(
                new SoundSetList.SoundSet("", 0, EnumSet.noneOf(SoundSetList.SoundEvent.class)),
                new SoundSetList.SoundSet("B", 1, EnumSet.allOf(SoundSetList.SoundEvent.class)))));
        soundSetStoreProvider = single(new GameFactoryProvider(navigator, bus, absent(), bus, storageProvider,
                absent(), soundSetListProvider, 2));
        soundSettingsProvider = single(() -> new SoundSettings(storageProvider.get().getPreferences("settings")));
        Provider soundSettings = soundSettingsProvider;
        soundEffectPlayerProvider = single(new SwitchingProviderB(c4, () -> new SoundEffectPlayer(loggers.get(),
                (SoundSettings) soundSettings.get(), (EventBus) bus.get(),
                new AssetSoundManager(loggers.get(), assetManagerProvider.get()), soundSetStoreProvider.get(),
                soundSetListProvider.get()), 1));
        gameEventTrackerProvider = single(new ProviderFactory(app.analyticsProvider, settingsServiceProvider, 0));

        // Dialogs, exit and the game's shared parts.
        exitActionProvider = single(new SplashProvider(app.appModule,
                new SwitchingProviderC(platform, () -> new ExitPolicy(true), 0), 0));
        dialogServiceProvider = single(new ServiceProvider(app.appModule,
                new SwitchingProviderC(activity, executor, 1), 1));
        Provider scheduler = single(new SwitchingProvider(app.concurrencyModule, new SwitchingProviderC(executor,
                new app.connectfour2.SoundProvider(executorModule, 3), 3), 1));
        gameComponentsProvider = single(new ComponentProvider(assetLoaderProvider, platform, executor,
                // The undo offer's ad: the launcher's ad controller shows it and runs the undo when it is watched.
                app.adControllerProvider,
                app.deviceInfoProvider, app.adsConfigProvider, absent(), app.purchaseManagerProvider, absent(), bus,
                absent(), 0));
        // The first provider must be captured before the field is replaced. Otherwise the wrapper
        // below would call itself.
        Provider components = gameComponentsProvider;
        // The undo offer: the upgrade is not put first and no share pays for an undo, so the reward ad is
        // offered; the upgrade is owned once ads are removed; the board screen shows the offer.
        gameComponentsProvider = single(() -> {
            app.connectfour2.GameComponents offer = (app.connectfour2.GameComponents) components.get();
            offer.premiumOffer = () -> false;
            offer.sharing = new app.connectfour2.GameComponents.Sharing() {
                @Override
                public boolean canShare() {
                    return false;
                }

                @Override
                public void share(Runnable onDone) {
                    sharerProvider.get().share(0, null, null, onDone);
                }
            };
            offer.premium = new app.connectfour2.GameComponents.Premium() {
                @Override
                public boolean isOwned() {
                    // Read on each call, so removing ads after the offer is built is seen without
                    // rebuilding it.
                    return app.purchaseStateProvider.get().hasRemovedAds();
                }

                @Override
                public void purchase() {
                    app.purchaseFlowProvider.get().start();
                }
            };
            // The holder is given, not the board screen. The screen set into it later is the one
            // the offer reaches.
            offer.screenRef = boardActions;
            return offer;
        });

        // The deep-link handler.
        Provider links = new GameTypeProvider(c4, 3);
        Provider reviewer = single(new RatingPromptProvider(app.appModule, platform,
                new app.game.ServiceProvider(loggers, app.localeProvider, app.analyticsProvider, activity,
                        flagStoreProvider, 1),
                () -> new StoreRatingPrompt(activity.get(), (ShareLinks) links.get(), platform.get()),
                NoopRatingPromptProvider.NoopRatingPromptProviderHolder.INSTANCE));
        Provider launcher = single(new ModuleProvider(app.appModule, new SwitchingProviderD(loggers, executor, activity,
                bus, app.localeProvider, links, 0), 3));
        sharerProvider = single(new LocaleProvider(shareModule, new ShareMessageSenderFactory(loggers, bus, launcher,
                new AppNameProvider(c4), app.localeProvider, (Provider) gameStateStoreProvider, platform, links), 3));
        Provider keywords = single(new GameSettingsProvider(c4, 0));
        Provider handlerDependencies = single(new DeepLinkHandlerFactory(loggers,
                // Links can come before the board screen exists: the navigator is read when the game arrives. The
                // link's steps run on the executor; the board screen loads the game on the game thread.
                () -> (callbacks.ResultCallback<playgames.SavedGameData>) game -> gameThread.get().execute(
                        () -> boardActions.get().loadGameData(game.data)),
                bus, bus, executor,
                new app.injection.SwitchProvider(loggers, 1), app.purchaseManagerProvider, app.purchaseFlowProvider,
                sharerProvider, keywords, (Provider) stateHolderProvider, reviewer, () -> new LinkRouter(activity.get()),
                boardActions::get, settingsProvider));
        LinkHandlerFactory handlers = new LinkHandlerFactory(handlerDependencies);
        deepLinkHandlerProvider = single(new ModuleProvider(app.appModule, handlers::create, 0));
        // A method reference, so both fields give the one single handler.
        linkHandlerProvider = deepLinkHandlerProvider::get;

        // The board screen's context.
        Provider savedGames = single(() -> new prefs.SavedGameStore(loggers.get(), bus.get(), storageProvider.get(),
                blobStoreProvider.get()));
        // The toaster gets the stage holder, not a stage. It can be made before the stage is set.
        toasterProvider = single(() -> new app.widgets.Toaster(widgetFactoryProvider.get(), stageHolder));
        // Gdx.app must exist by the first get. The clipboard is read once and kept in the holder.
        Provider clipboardHolder = single(() -> {
            Holder<Clipboard> holder = new Holder<>();
            holder.set(Gdx.app.getClipboard());
            return holder;
        });
        // The choosers' stores: backgrounds of the theme, piece sets, board textures and avatars, each saved
        // under its preference key; the coin wallet sells their paid items.
        Provider variants = () -> new app.game.VariantSource() { };
        // A phone, not a TV.
        Provider condition = () -> (app.sharing.Condition) () -> false;
        // walletProvider is assigned only inside shopComponentProvider, which runs while the
        // screen's arguments are built below. Reading the field at each get picks up that later
        // value.
        Provider wallet = () -> walletProvider.get();
        Provider themeScreen = single(() -> new app.menu2.ThemeStore(Themes.classicTheme, boardActions,
                (theme.ThemeHolder) themeHolder.get(), bus.get(), (app.game.VariantSource) variants.get(), bus.get(),
                new app.menu2.ThemeStore.ThemeInfo("background"), storageProvider.get(),
                (sharing.SharingFlag) sharingFlagProvider.get(), (app.sharing.Condition) condition.get()));
        Provider pieceSetScreen = single(new app.menu2.PieceSetStoreProvider(navigator, bus, variants, bus,
                storageProvider, condition, new app.connectfour2.FlagProvider(c4, 1), (Provider) pieceLabels));
        Provider boardTextures = single(new app.menu2.SwitchingProvider(navigator, bus, variants, bus, storageProvider,
                condition, new GameTypeProvider(c4, 2), () -> new boards.TextureInfo(""), 1));
        avatarRegistry = single(() -> new app.menu2.AvatarRegistry(
                (app.menu2.ScreenDependencies) new app.connectfour2.InputProvider(navigator, bus, variants, bus,
                        storageProvider, condition, new app.connectfour2.SoundProvider(gameSettingsModule, 4), 1).get()));
        tutorialSettingsProvider = single(() -> new TutorialSettings(true, true));
        // One set for the whole graph, so listeners added through one get are seen by every other
        // get.
        Provider<Set<CoordinateListener>> coordinateListeners = single(() -> new HashSet<CoordinateListener>());
        notifierProvider = single(new ServiceFactory(activity, 0));
        GameScreenProvider<PlayerSide, Cell, Dimension, ConnectFourPieceMove> screen = new GameScreenProvider<>(
                app.analyticsProvider,
                boardViewFactoryWithAnimator(boardViewFactoryProvider(loggers, bus, platform)),
                // The board's tile input is the move controller.
                () -> (app.coords.CoordinateInput<Cell>) moveControllerHolder[0].get(),
                absent(),
                deferred(absent()),
                deferred(absent()),
                absent(),
                absent(),
                absent(),
                // The game is over when the session's progress says so.
                () -> (rules.GameRules) () -> ((app.game.GameSession.Progress) gameSessionProvider.get().progress.get())
                        .isOver(),
                absent(),
                (Provider) gameSessionProvider,
                absent(),
                absent(),
                absent(),
                // The score panel: the players' names, avatars, timers and the result label (white).
                single(new BoardDependenciesFactory(loggers, SideNamesProvider.SideNamesProviderHolder.INSTANCE,
                        assetManagerProvider, assetLoaderProvider, widgetFactoryProvider, () -> Themes.classicTheme,
                        single(config.ViewportState::new), single(app.scoreboard.PlayerSideState::new),
                        () -> new app.scoreboard.ScoreTextStyle(-1),
                        // Tapping the player's avatar opens the avatar chooser for the player.
                        () -> (popup.PopupScreen) () -> boardActions.get().showAvatarPanel(players.PlayerType.PLAYER_1),
                        bus, () -> new config.AvatarConfig(true), avatarRegistry, settingsServiceProvider)),
                bus,
                bus,
                single(() -> new AppPreferences(storageProvider.get().getPreferences("settings"))),
                single(() -> new app.menu2.LeaderboardFactory(widgetFactoryProvider, assetLoaderProvider, platform,
                        (Provider) app.playGamesClientProvider)),
                single(new ProviderFactory(loggers, assetManagerProvider, 2)),
                absent(),
                shopComponentProvider(loggers, bus, platform, executor, scheduler),
                single(new SwitchProvider(assetLoaderProvider, widgetFactoryProvider, 4)),
                // The players' avatars can be changed by tapping them.
                () -> new config.AvatarConfig(true),
                single(new NewGameScreenFactoryProvider(assetLoaderProvider, widgetFactoryProvider,
                        () -> new app.launch.Variants.VariantFlag(false))),
                single(() -> (app.menu2.ModeScreenCreator) ((app.menu2.OnePlayerSetupFactory) new app.menu2.ScreenProvider2(
                        assetLoaderProvider, widgetFactoryProvider, SideNamesProvider.SideNamesProviderHolder.INSTANCE,
                        new GameTypeProvider(c4, 0), 0).get())::create),
                absent(),
                single(new app.menu2.ScreenProvider2(assetLoaderProvider, widgetFactoryProvider,
                        SideNamesProvider.SideNamesProviderHolder.INSTANCE, new GameTypeProvider(c4, 0), 1)),
                single(new app.menu2.SwitchingProvider(savedGames, widgetFactoryProvider, assetLoaderProvider, loggers,
                        clipboardHolder, platform, toasterProvider, () -> notationProvider.get(), 0)),
                (Provider) app.playGamesClientProvider,
                absent(),
                absent(),
                loggers,
                assetManagerProvider,
                absent(),
                settingsProvider,
                exitActionProvider,
                deferred(absent()),
                absent(),
                absent(),
                absent(),
                coordinateListeners,
                // Connect Four has no intro panel: nothing in the tree makes one.
                () -> (app.menu2.GameScreenCreator) (board, size) -> null,
                single(new SlideshowProvider(c4, new app.menu2.ScreenProvider2(loggers,
                        assetManagerProvider, widgetFactoryProvider, app.localeProvider, 2), 4)),
                // The footer's factory: nothing in the tree gives it members; the board screen checks it is there.
                () -> new app.menu2.HapticsScreenFactory() { },
                single(new app.menu2.ChooserDependenciesProvider(widgetFactoryProvider, bus, themeScreen, wallet,
                        sharingFlagProvider, condition, pieceSetScreen, boardTextures, soundSetStoreProvider)),
                single(new BoardChooserFactoryProvider(widgetFactoryProvider, bus, boardTextures, wallet,
                        sharingFlagProvider, condition)),
                single(new DifficultyProviderSwitch(widgetFactoryProvider, bus, pieceSetScreen, wallet,
                        sharingFlagProvider, condition, 1)),
                single(() -> new SoundSetChooserScreenFactory(widgetFactoryProvider, bus, soundSetStoreProvider,
                        wallet, sharingFlagProvider, condition)),
                single(new SwitchingProviderD(widgetFactoryProvider, bus, avatarRegistry, wallet, sharingFlagProvider,
                        condition, 2)),
                single(new ProfileScreenProvider(loggers, widgetFactoryProvider, (Provider) app.playGamesClientProvider,
                        bus, settingsServiceProvider, (Provider) () -> walletProvider.get(), platform,
                        single(() -> new app.menu2.PlayerRegistry((app.menu2.AvatarRegistry) avatarRegistry.get())),
                        purchaseOptionsProvider, assetManagerProvider)),
                absent(),
                absent(),
                absent(),
                dialogServiceProvider,
                platform,
                assetLoaderProvider,
                single(new ModuleProvider(app.appModule, activity, 2)),
                absent(),
                app.operationRunnerProvider,
                gameComponentsProvider,
                // The board screen's executor (the undo after the offer) is the game thread.
                gameThread,
                (Provider) notifierProvider,
                absent(),
                app.purchaseTypeProvider,
                absent(),
                deferred(() -> Gdx.app.getClipboard()));
        screen.graphicsProvider = () -> Gdx.graphics;
        screen.tutorialSettingsProvider = tutorialSettingsProvider;
        // This fills dropAnimatorProvider, hoverViewProvider, tapControllerProvider and the move
        // controller slot. The lambdas built above only read them when they run, so this call must
        // come before the screen's parts are first used.
        wireGameModel(screen, loggers, bus, platform, clockRegistry);
        screen.mainPanelFactoryProvider = mainPanelFactoryProvider(loggers, bus, platform, activity);
        screen.splashConfigProvider = single(new SplashProvider(app.appModule, platform, 3));
        // No other apps are listed: nothing in the tree gives the catalog's entries.
        Provider catalog = single(() -> new sharing.PlatformCatalog.Defaults(
                new sharing.PlatformEntries(java.util.Collections.emptyMap()),
                new sharing.PlatformEntries(java.util.Collections.emptyMap())));
        screen.moreAppsPanelFactoryProvider = single(() -> new panels.MoreAppsPanelFactory(widgetFactoryProvider,
                catalog, (Provider) platform, single(new injection.PlatformEntriesFactory(c4, platform, catalog)),
                (Provider) platformPreferencesProvider));
        // The screen provider is itself the context provider. This raw cast hands it out as that.
        gameContextProvider = (Provider) screen;
    }

    /**
     * The board view's factory: the back and front textures of the Connect Four board, the pieces
     * scaled by the constant scale function, no border and no cell images.
     */
    private Provider boardViewFactoryProvider(Provider<LoggerFactory> loggers, Provider<EventBus<GameEvent>> bus,
                                              Provider<Platform> platform) {
        // Game cells and view cells are the same values, so mapping changes nothing.
        Provider<mapping.CellMapper> cellMapper = () -> cell -> cell;
        Provider config = boardViewConfigProvider;
        Provider layouts = single(boardlayout.BoardLayoutFactory::new);
        Provider scale = () -> ConstantScaleFunction.INSTANCE;
        Provider pieces = new app.view.piece.PieceImageFactory(pieceLabels,
                assetManagerProvider, loggers, () -> (app.view.piece.PiecePredicate) side -> false);
        // The cells answer as the game's board view does: every cell selectable, no neighbour links.
        Provider<selection.SelectionSource<Cell>> cells = () -> new selection.SelectionSource<Cell>() {
            @Override
            public boolean canSelect(Cell cell) {
                return true;
            }

            @Override
            public Cell moveCoordinate(Cell cell, app.board.geometry.Direction direction) {
                return null;
            }
        };
        return single(new BoardViewProvider(loggers,
                new app.scoreboard.CellOverlayProvider(pieces, cellMapper, config, scale, layouts),
                cellMapper, () -> new display.DisplaySource(1), assetManagerProvider,
                () -> new board.TextureConfig("ConnectFourBoardBack.png", "ConnectFourBoardFront.png", false, false,
                        null),
                config, absent(), scale, () -> new board.BorderConfig(false, false, 0, 0, 0),
                new app.scoreboard.CellGridProvider(loggers, assetManagerProvider, config, layouts, bus, cells),
                bus, absent(), () -> (app.controller.ViewController) () -> 0, layouts));
    }

    /**
     * The main panel's factory.
     */
    private Provider<panels.MainPanelFactory> mainPanelFactoryProvider(Provider<LoggerFactory> loggers,
            Provider<EventBus<GameEvent>> bus, Provider<Platform> platforms, Provider<Activity> activity) {
        Provider screens = new app.menu2.ScreenFactoryProvider(loggers, platforms, app.purchaseTypeProvider,
                widgetFactoryProvider, dimensionProvider, platformPreferencesProvider, bus, boardViewConfigProvider,
                // No cap on the board's width and no side padding; the first page (no options button).
                () -> new app.menu2.BoardPadding(Float.MAX_VALUE, 0),
                () -> new app.menu2.MainScreen.DefaultBoardLayout(loggers.get(), new app.menu2.IdentityTransformer(),
                        (sharing.SharingFlag) sharingFlagProvider.get()),
                new GameTypeProvider(app.connectFourModule, 4), () -> new app.menu2.PageId(0),
                single(new ModuleProvider(app.appModule, activity, 2)), sharingFlagProvider);
        return single(() -> new panels.MainPanelFactory((app.menu2.ScreenFactory) screens.get()));
    }

    /**
     * The shop's component, which the board screen's game menu is built from: the main menu's
     * flags, the coin wallet, the players' roster, the in-app catalog and the ad-free status.
     */
    private Provider shopComponentProvider(Provider<LoggerFactory> loggers, Provider<EventBus<GameEvent>> bus,
            Provider<Platform> platform, Provider<Executor> executor, Provider scheduler) {
        final app.connectfour2.ConnectFourComponent c4 = app.connectFourModule;
        Provider purchaseState = app.purchaseStateProvider;
        // This assignment is a side effect of calling this method. The wallet lambdas in
        // initialize() depend on it having happened, and each call replaces the field with a new
        // single.
        walletProvider = single(new SwitchingProvider(placeholder, () -> new app.menu2.PreferenceCoinWallet(
                storageProvider.get(), (EventBus) bus.get(), sharerProvider.get(), flagStoreProvider.get(), bus.get(),
                boardActions::get, assetLoaderProvider.get(), executor.get(), app.purchaseTypeProvider.get(),
                (sharing.SharingFlag) sharingFlagProvider.get(), () -> (app.connectfour2.Scheduler) app.adControllerProvider.get(),
                app.analyticsProvider.get(), app.adControllerProvider.get()), 3));
        // This is a separate single from the board screen's kidModeProvider. Both read the same
        // flag store.
        Provider kidMode = single(() -> new app.menu2.KidModeSettings(bus.get(), flagStoreProvider.get()));
        return single(new app.menu2.ShopComponentProvider(assetLoaderProvider, widgetFactoryProvider, platform,
                (Provider) app.purchaseFlowProvider, single(new app.connectfour2.MiscProvider(gameModeModule, 4)),
                app.purchaseTypeProvider, loggers, new app.connectfour2.ModeFlagProvider(c4),
                // No update is known: nothing in the tree asks a store for one.
                () -> new app.controller.UpdateInfo(false, null), new app.connectfour2.PurchaseFlagProvider(c4),
                new app.connectfour2.ShareFlagProvider(c4), purchaseOptionsProvider,
                kidMode, walletProvider, (Provider) () -> new app.players.PlayerRoster(ImmutableList.of()),
                () -> new app.menu2.PageId(0),
                (Provider) () -> new app.iap.IapCatalog(app.productProvider.get().sku, app.purchaseManagerProvider.get()),
                purchaseState, bus, (Provider) () -> new ads.AdFreeStatus((ads.PurchaseState) purchaseState.get()),
                app.purchaseManagerProvider, (Provider) app.productProvider, app.localeProvider));
    }

    /**
     * Loads the fonts, bundles and the widgets' skin that the board screen's panels take when they are built, and
     * subscribes the listeners that must hear the splash screen's event: the preference stores, the
     * sound effects and the analytics tracker. Run once when the game starts, before the screens are built.
     */
    public void subscribe() {
        // The three store gets are for their side effects, so their results are dropped: making a
        // store subscribes it.
        EventBus<GameEvent> bus = app.eventBusProvider.get();
        new ActionRunner(assetLoaderProvider.get(), 5).run();
        blobStoreProvider.get();
        flagStoreProvider.get();
        intStoreProvider.get();
        new app.tasks.TaskRunner(widgetFactoryProvider.get(), 8).run();
        // The sound player subscribes itself (to the events that have sounds): subscribing it again played each twice.
        soundEffectPlayerProvider.get();
        // Only the tracker is subscribed here. A second run of subscribe() would subscribe it
        // again, while the singletons above are not made again.
        bus.subscribe(gameEventTrackerProvider.get());
        // The store's purchase manager is installed on the start event, reporting to the purchase state.
        new app.connectfour2.MultiDependencyProvider(app.appModule,
                () -> new purchases.PurchaseConfig(app.productProvider.get()), app.purchaseStateProvider, app.eventBusProvider)
                .get();
    }

    /**
     * The board views that the factory builds; the first (the board screen's board) is the one the drop
     * animator and the hover preview draw on, and both listen from then on.
     */
    private Provider boardViewFactoryWithAnimator(Provider factory) {
        return () -> (app.scoreboard.BoardPresenter.Factory) dimension -> {
            app.scoreboard.BoardPresenter view = ((app.scoreboard.BoardPresenter.Factory) factory.get()).create(dimension);
            // Only the first view built is registered. Later views are returned, but neither the
            // animator nor the hover preview draws on them.
            if (boardRegistry.value == null) {
                // The animator and the hover preview are made while the registry is still empty,
                // and the view is registered after them. Both fields must already be set by
                // wireGameModel when the first view is created.
                dropAnimatorProvider.get();
                hoverViewProvider.get();
                boardRegistry.set(view);
            }
            return view;
        };
    }

    /**
     * The board screen's game model: the loader over the game session and its state store, the
     * one-second timer on the session's clock, the online handler, the save exporter and the board's
     * input: taps, drags and keys drop a piece through the game controller.
     */
    private void wireGameModel(GameScreenProvider screen, Provider<LoggerFactory> loggers,
                               Provider<EventBus<GameEvent>> bus, Provider<Platform> platform, Provider clockRegistry) {
        // One match state, shared by the loader and the board screen (screen.matchStateProvider).
        final Provider<game.MatchState> matchState = single(game.MatchState::new);
        final Provider<game.GameLoader> loader = single(() -> {
            app.game.GameSession session = gameSessionProvider.get();
            game.GameLoader gameLoader = new game.GameLoader(loggers.get(), session, gameStateStoreProvider.get(),
                    blobStoreProvider.get(), bus.get(), matchState.get(), settingsProvider.get());
            // The game's timer owns the clock (and registers it) and is its listener: the time each tick leaves
            // shows on the view through the game controller, and a side out of time loses. The scheduler ticks.
            app.game.GameTimer gameTimer = (app.game.GameTimer) new GameFactoryProvider(loggers, clock.TimerScheduler::new,
                    gameControllerProvider, () -> gameLoader, () -> session.playerInfo, clockRegistry, absent(), 0).get();
            gameclock.GameClock clock = gameTimer.clock;
            // The timer's side is the side to move when it is human, and otherwise its opponent.
            // For example, when a human plays the computer and the computer is to move, the
            // human's side is returned.
            session.timer = new clock.GameTimer(clock, gameLoader, () -> {
                com.rensalix.serializable.side.GameSide side = session.boardGame.getSide();
                return gameLoader.settingsStore.get().isHuman(side) ? side : side.opponent();
            }, (clock.TimerScheduler) gameTimer.timerSource);
            // The computer answers with the opponent's search at the game's difficulty, off the game thread;
            // a finished game's result shows on the score panel.
            gameLoader.computer = (settings, timeProfile) -> {
                ConnectFourAiPlayer opponent = opponentProvider.get();
                return opponent.moveStrategyProvider.forDifficulty(settings.getDifficulty())
                        .chooseMove(opponent.game, opponent.game.getSide(), timeProfile);
            };
            // The search runs on the application's executor, not on the game thread.
            gameLoader.searchExecutor = app.executorProvider.get();
            gameLoader.resultView = result -> gameViewRegistry.withValue(view -> view.showResult((game.GameResult) result, null));
            // Each move's piece drops into its cell on the board; then the winning line's pieces (the update's
            // positions, none before a win) jump and bounce.
            gameLoader.moveView = update -> dropAnimatorProvider.get().animate(new pieces.DropAnimation(
                    (app.match.PlacedPiece) update, ((app.match.PlacedPiece) update).positions), () -> { });
            return gameLoader;
        });
        // The first get of this controller also makes the loader, and with it the session's timer.
        final Provider<game.GameClockController> clockController = single(() -> new game.GameClockController(
                loader.get().session.timer, loader.get().session.timer.scheduler, loader.get().session));
        screen.gameLoaderProvider = loader;
        dropAnimatorProvider = single(() -> new app.connectfour2.PieceDropAnimator(loggers.get(),
                assetManagerProvider.get(), (registry.Registry) boardRegistry, (EventBus) bus.get(), boardProvider.get()));
        // A new game or a restart takes the current game's settings.
        screen.currentSettingsProvider = () -> loader.get().settingsStore;
        screen.clockControllerProvider = clockController;
        screen.onlineHandlerProvider = single(() -> new game.OnlineGameHandler(loader.get(), clockController.get()));
        // The name is built each time a save is named: "Connect Four " followed by the current
        // date and time in the default locale's medium style.
        screen.saveExporterProvider = single(() -> new game.SaveExporter(
                () -> "Connect Four " + java.text.DateFormat.getDateTimeInstance().format(new java.util.Date()),
                gameStateStoreProvider.get()::saveState));
        // The board's turn: a running game whose side to move plays on this device; a turn is named by the
        // number of moves before it.
        final rules.TurnState turnState = new rules.TurnState() {
            @Override
            public boolean isActive() {
                app.game.GameSession session = gameSessionProvider.get();
                // A null state means no game is running, so the board takes no moves.
                return session.stateHolder.state != null && session.playerInfo.isLocalTurn();
            }

            @Override
            public String getTurnId() {
                // The turn id is the number of moves played so far. After 7 moves the id is "7",
                // and it changes with every move.
                return String.valueOf(gameSessionProvider.get().boardGame.getMoves().size());
            }

            @Override
            public String getGameId() {
                return gameSessionProvider.get().playerInfo.getGameId();
            }
        };
        final rules.GameRules gameOver = () -> ((app.game.GameSession.Progress) gameSessionProvider.get().progress
                .get()).isOver();
        // A tapped cell's column is the move; no move is half made, so the selection is cleared after each.
        final controller.MoveFactory<ConnectFourPieceMove> moveFactory = new controller.MoveFactory<ConnectFourPieceMove>() {
            @Override
            public ConnectFourPieceMove createMove(Cell tappedCell, boolean force) {
                // Only the column of the tapped cell counts, and force is ignored. Tapping any row
                // of column 2 gives the move for column 2. A null cell gives no move.
                return tappedCell == null ? null : ConnectFourPieceMove.create(tappedCell.getColumn());
            }

            @Override
            public boolean isReady() {
                // No move is ever half made, so the controller is never told a move waits for a
                // second cell.
                return false;
            }

            @Override
            public Cell getCell() {
                return null;
            }
        };
        // The loader plays the move and its move view drops the piece, so the render step is done at once.
        final render.RenderStep played = new render.RenderStep() { };
        // The render function completes at once. After each move the selection is cleared through
        // the move controller, which is read from its slot only then.
        tapControllerProvider = single(() -> new controller.GameController<ConnectFourPieceMove, render.RenderStep>(
                loggers.get(), gameOver, (step, onComplete) -> onComplete.run(),
                () -> ((input.MoveController) moveControllerHolder[0].get()).clearSelection(), bus.get(),
                cell -> cell, turnState,
                // Nothing in the tree draws highlighted cells on the Connect Four board.
                new render.HighlightSet<Cell>() {
                    @Override
                    public void add(Cell item) {
                    }

                    @Override
                    public void clear() {
                    }
                },
                // The move factory names no cell to select again, so no board selector is asked.
                absent(), moveFactory,
                new rules.MoveResolver<ConnectFourPieceMove>() {
                    @Override
                    public render.RenderStep resolve(ConnectFourPieceMove move) {
                        // A move the loader does not play gives null instead of the shared step.
                        return loader.get().play(move) ? played : null;
                    }

                    @Override
                    public void reset() {
                    }
                }));
        // The hover preview shows the piece over the hovered column while the board's turn is on.
        final app.state.TurnTracker turns = new app.state.TurnTracker() {
            @Override
            public boolean isActive() {
                // The preview is on only when the side to move is local and the game is not over.
                return turnState.isActive() && !gameOver.isGameOver();
            }

            @Override
            public com.rensalix.serializable.side.GameSide currentSide() {
                return gameSessionProvider.get().boardGame.getSide();
            }
        };
        hoverViewProvider = single(new ControllerProvider(app.connectFourModule, new app.connectfour2.BoardViewProvider(
                loggers, assetManagerProvider, (Provider) () -> boardRegistry,
                () -> ConstantScaleFunction.INSTANCE, () -> (app.state.BoardLock) () -> false, () -> turns,
                (Provider) pieceLabels, absent(), () -> (app.state.DimensionSource) dimensionProvider::get,
                new GameTypeProvider(app.connectFourModule, 4), (Provider) bus, platform, (Provider) boardProvider), 2));
        // The board screen and the slot share one single controller, so taps and key drops reach
        // the same tap handler.
        screen.moveControllerProvider = moveControllerHolder[0] = single(() -> new input.MoveController<Cell>(
                new controller.CellTapHandler(tapControllerProvider.get(), bus.get()),
                (app.interaction.Interactable<Cell>) hoverViewProvider.get()));
        // The board's keys: the D-pad moves the preview's column, Space and Enter drop into it through the
        // board's tap input (so only on the board's turn); a refused drop shows feedback 4.
        final registry.Registry<Stage> stages = new registry.Registry<>();
        // The key handler reads the stage from this registry, which the stage holder feeds.
        stageHolder.post(stages::set);
        final Provider<app.game.GameBundle> keyMoves = () -> new app.game.GameBundle(() -> moveFactory,
                new app.game.GamePlayerInfo(stateHolderProvider.get(), boardGameProvider.get()) {
                    @Override
                    public boolean tryMove(app.board.BoardGame game, com.rensalix.serializable.side.GameSide side,
                                           com.rensalix.serializable.move.PieceMove move) {
                        // A key drop is made only for the side to move. It goes through the same
                        // tap handler as a tap, so the turn and game-over checks of taps apply to
                        // it.
                        return game.getSide() == side && ((input.MoveController<Cell>) moveControllerHolder[0].get())
                                .tapHandler.handleTap(Cell.of(0, ((ConnectFourPieceMove) move).getColumn()), false);
                    }
                }, bus.get(), System::currentTimeMillis);
        // The handler keeps no keywords (absent); its theme settings are read and not kept.
        final Provider<app.keys.KeyInputHandler> boardKeys = single(new ControllerProvider(app.connectFourModule,
                new app.connectfour2.InputProvider(keyMoves, app.theme.ThemeSettings::new, absent(), () -> stages,
                        hoverViewProvider, () -> turns, dimensionProvider, 0), 1));
        final input.KeyListener boardKeyListener = new input.KeyListener() {
            @Override
            public boolean onKeyDown(int keycode) {
                return boardKeys.get().handleKeyPressed(keycode);
            }

            @Override
            public void release(int keycode) {
                boardKeys.get().handleKeyReleased(keycode);
            }
        };
        screen.matchStateProvider = matchState;
        screen.dimensionSourceProvider = () -> dimensionProvider;
        // The board view is read from the board at each get, not kept.
        screen.boardStateSourceProvider = () -> (Provider) () -> boardProvider.get().getBoardView();
        // The menu bar model (New Game on the menu key with N, a New Game item per difficulty): its shortcuts
        // are the board screen's first key handler, the board's keys the second. The menu's actions run on the
        // game thread, on the screens.
        final cache.Cache<commands.Entry> screens = () -> (commands.Entry) boardActions.get();
        final Provider menuItemFactory = single(new app.menu.ServiceProvider(gameThread, absent(), () -> screens, bus,
                absent(), absent(), absent(), absent(),
                single(new DifficultyProviderSwitch(gameThread, bus,
                        (Provider<Object>) DefaultAIDifficultyRenderingConfigurator::new, () -> screens,
                        new app.connectfour2.FlagProvider(app.connectFourModule, 3), settingsProvider, 0)),
                new app.menu.EmptyMenuSourceProvider(), new app.menu.NoOpActionProvider(), 0));
        final Provider<input.KeyListener> shortcuts = single(new app.connectfour2.ShortcutKeysProvider(emptyHolder,
                new app.menu.ProviderFactory(
                        () -> ((app.menu.MenuItemFactory) menuItemFactory.get()).createMenuConfig(), 0), 0));
        // A new list is built at each get, always with the shortcuts first and the board keys
        // second.
        screen.keyHandlersProvider = () -> java.util.Arrays.asList(shortcuts.get(), boardKeyListener);
        screen.kidModeProvider = single(() -> new app.menu2.KidModeSettings(bus.get(), flagStoreProvider.get()));
        screen.zoomSettingProvider = () -> (GameContext.Setting) () -> false;
        // Asked of the platform at each read.
        screen.keyboardNavigationProvider = () -> (GameContext.Setting) () -> platform.get().supportsKeyboard();
        // Read at each get, so removing ads is seen at once.
        screen.adsRemovedProvider = () -> (Provider<Boolean>) () -> app.purchaseStateProvider.get().hasRemovedAds();
        screen.unlimitedUndoProvider = () -> (Provider<Boolean>) () -> false;
        screen.pendingPromptProvider = () -> new GameContext.PendingPrompt() {
            @Override
            public boolean isPending() {
                return false;
            }

            @Override
            public void show(Stage stage) {
            }
        };
        // One-time flags are kept in the same flag store as the other flags.
        screen.oneTimeFlagsProvider = (Provider) flagStoreProvider;
        screen.exportFormatProvider = notationProvider;
        // A connected game controller is told in a toast.
        screen.notificationsProvider = () -> (GameContext.Notifications) (title, action) -> {
            // The toast is shown, then the action runs at once. The action does not wait for the
            // toast.
            toasterProvider.get().show(title);
            action.run();
        };
        screen.soundSettingsProvider = (Provider) soundSettingsProvider;
    }
}
