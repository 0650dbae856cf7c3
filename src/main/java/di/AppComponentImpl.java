/*
 * Builds the app's object graph: the constructor stores the modules it is given, then initialize
 * wires one provider per object, mostly wrapped by single so each is created lazily on its first
 * get and reused afterwards. Providers reach each other through the fields, so objects come into
 * being in dependency order only when something asks for them. The graph is also the deep-link
 * component, taking its link handler from the GameGraph built at the end of initialize, and the
 * accessors simply call get on the matching provider.
 */
package di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.AnalyticsLogger;
import app.analytics.ComponentFactory;
import app.connectfour2.ActivityHelper;
import app.connectfour2.AppModule;
import app.connectfour2.ConnectFourComponent;
import app.connectfour2.DeepLinkComponent;
import app.connectfour2.ConnectFourConfig;
import app.connectfour2.CoreModule;
import app.connectfour2.LocaleProvider;
import app.connectfour2.ModuleProvider;
import app.connectfour2.MiscProvider;
import app.connectfour2.ActivityProvider;
import app.connectfour2.SoundProvider;
import app.events.EventBus;
import app.events.SimpleEventBus;
import app.events.GameEvent;
import app.sharing.DeviceInfo;
import app.ui.InstallPromotionDialog;

import ads.AdController;
import ads.AdFreeStatus;
import ads.AdUnits;
import ads.AdsConfig;
import ads.IapPrompt;
import ads.PurchaseState;

import assets.AssetList;

import com.badlogic.gdx.pay.PurchaseManager;
import com.google.common.collect.ImmutableList;

import common.CommonModule;
import concurrency.ConcurrencyModule;
import config.LoggingModule;
import deeplink.LinkHandler;
import distribution.DistributionModule;
import extras.ExtrasModule;
import game.GameModule;
import game.GameStateModule;
import layout.LayoutModule;
import leaderboard.LeaderboardConfig;
import leaderboard.ScoreCache;
import leaderboard.ScoreCategory;
import logging.LogConfig;
import logging.LoggerFactory;
import messages.MessageSink;
import monetization.MonetizationModule;
import operation.OperationRunner;
import operation.QueueErrorHandler;
import platform.Platform;
import playgames.LeaderboardService;
import playgames.PlayGamesClient;
import playgames.PlayGamesClientFactory;
import playgames.PlayGamesConfig;
import playgames.SavedGamesManager;
import promo.PromotionCatalog;
import promo.PromotionInfo;
import promo.PromotionSelector;
import purchase.PurchaseFlow;
import purchase.PurchaseOffer;
import purchase.PurchaseType;
import purchases.Product;
import rules.RulesModule;
import services.ServicesModule;
import setup.SetupModule;
import storage.StorageModule;
import tracking.TrackingModule;

import java.util.Locale;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import injection.ScreenFactory;
import launch.GameApplication;

/**
 * The object graph: built once by the launcher from the modules it passes, it creates every
 * object the app runs on through the tree's providers, each singleton created once on first use.
 */
public final class AppComponentImpl extends AppComponent implements DeepLinkComponent {
    public final AppModule appModule;
    public final SetupModule setupModule;
    public final ServicesModule servicesModule;
    public final DataModule dataModule;
    public final ViewModule viewModule;
    public final GameModule gameModule;
    public final GameStateModule gameStateModule;
    public final SetupModule setupModule2;
    public final StorageModule storageModule;
    public final TrackingModule trackingModule;
    public final FeatureModule featureModule;
    public final LayoutModule layoutModule;
    public final CoreModule coreModule;
    public final RulesModule rulesModule;
    public final CommonModule commonModule;
    public final ExtrasModule extrasModule;
    public final ConnectFourComponent connectFourModule;

    /**
     * Field initializers run before the constructor body, so these four modules exist by the time
     * initialize reads them.
     */
    public final LoggingModule loggingModule = new LoggingModule();
    public final MonetizationModule monetizationModule = new MonetizationModule();
    public final DistributionModule distributionModule = new DistributionModule();
    public final ConcurrencyModule concurrencyModule = new ConcurrencyModule();

    public Provider<Activity> activityProvider;
    public Provider<LoggerFactory> loggerFactoryProvider;
    public Provider<Locale> localeProvider;
    public Provider<OperationRunner> operationRunnerProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<Product> productProvider;
    public Provider<PurchaseFlow> purchaseFlowProvider;
    public Provider<RoutingState> routingStateProvider;
    public Provider<LinkHandler> deepLinkHandlerProvider;
    /**
     * Built last in initialize with this graph; supplies the deep-link handler provider.
     */
    public GameGraph gameGraph;

    public AppComponentImpl(AppModule appModule, SetupModule setupModule, ServicesModule servicesModule,
            DataModule dataModule, ViewModule viewModule, GameModule gameModule, GameStateModule gameStateModule,
            SetupModule setupModule2, StorageModule storageModule, TrackingModule trackingModule,
            FeatureModule featureModule, LayoutModule layoutModule, CoreModule coreModule, RulesModule rulesModule,
            CommonModule commonModule, ExtrasModule extrasModule, ConnectFourComponent connectFourModule) {
        this.appModule = appModule;
        this.setupModule = setupModule;
        this.servicesModule = servicesModule;
        this.dataModule = dataModule;
        this.viewModule = viewModule;
        this.gameModule = gameModule;
        this.gameStateModule = gameStateModule;
        this.setupModule2 = setupModule2;
        this.storageModule = storageModule;
        this.trackingModule = trackingModule;
        this.featureModule = featureModule;
        this.layoutModule = layoutModule;
        this.coreModule = coreModule;
        this.rulesModule = rulesModule;
        this.commonModule = commonModule;
        this.extrasModule = extrasModule;
        // Like a generated component, a module that is not handed in is made with its default constructor.
        this.connectFourModule = connectFourModule != null ? connectFourModule : new ConnectFourComponent();
        // Must come after every module is stored, because several providers are handed the module
        // objects when they are created.
        initialize();
    }

    /** Creates the provider once and caches what it gives (a scoped binding). */
    @SuppressWarnings("unchecked")
    static <T> Provider<T> single(Provider<?> provider) {
        // The lock makes concurrent first calls create one instance; a null result is not cached,
        // so the underlying provider is asked again on the next call.
        return new Provider<T>() {
            private Object instance;

            @Override
            public synchronized T get() {
                if (instance == null) instance = provider.get();
                return (T) instance;
            }
        };
    }

    @SuppressWarnings("unchecked")
    static <T> Provider<T> typed(Provider<?> provider) {
        // A plain unchecked cast with no caching: every get goes straight to the wrapped provider.
        return (Provider<T>) provider;
    }

    private void initialize() {
        // activityProvider and platformProvider are not wrapped in single, so any reuse is up to
        // ActivityProvider and SoundProvider themselves.
        activityProvider = typed(new ActivityProvider(appModule, 0));
        // Reads appModule.purchaseManager on each get, so a later assignment to that field is
        // seen; billingProvider below is this same provider.
        purchaseManagerProvider = () -> appModule.purchaseManager;
        billingProvider = purchaseManagerProvider;
        platformProvider = typed(new SoundProvider(distributionModule, 5));
        // Lambdas read the provider fields only when called, but locals such as logConfig must be
        // declared before the lambdas that use them.
        Provider<LogConfig> logConfig = single(new LocaleProvider(loggingModule, LogConfig::new, 1));
        loggerFactoryProvider = single(() -> new LoggerFactory(logConfig.get()));
        executorProvider = single(new SoundProvider(new concurrent.ExecutorModule(), 3));
        eventBusProvider = single(() -> new SimpleEventBus(executorProvider.get()));
        // Not cached: each get returns the current default locale, though PromotionSelector below
        // keeps whichever locale it was built with.
        localeProvider = () -> Locale.getDefault();
        deviceInfoProvider = single(() -> new DeviceInfo(activityProvider.get()));
        operationRunnerProvider = single(() -> new OperationRunner(loggerFactoryProvider.get(),
                new QueueErrorHandler(eventBusProvider.get())));
        // ComponentFactory is handed the provider objects themselves, so loggerFactoryProvider,
        // activityProvider and deviceInfoProvider must already be assigned at this point, or it
        // would receive null.
        analyticsProvider = single(new ModuleProvider(appModule,
                new ComponentFactory(loggerFactoryProvider, activityProvider, deviceInfoProvider, 0), 1));
        // The MessageSink is a method reference to toast, so messages from saved games appear as
        // short toasts over the current activity.
        Provider<SavedGamesManager> savedGames = single(() -> new SavedGamesManager(executorProvider.get(),
                loggerFactoryProvider.get(), activityProvider.get(), (MessageSink) this::toast));
        Provider<ScoreCache> scoreCache = single(() -> {
            // One LeaderboardConfig with no categories is shared by the cache and the service it
            // wraps.
            LeaderboardConfig leaderboards = new LeaderboardConfig(ImmutableList.<ScoreCategory>of());
            return new ScoreCache(leaderboards, new LeaderboardService(loggerFactoryProvider.get(),
                    activityProvider.get(), operationRunnerProvider.get(), leaderboards));
        });
        // Like ComponentFactory, this factory takes the providers as they stand now, so every
        // field and local it receives must be assigned above; the event bus provider fills two of
        // its slots.
        playGamesClientProvider = single(new PlayGamesClientFactory(loggerFactoryProvider, activityProvider,
                PlayGamesConfig::new, executorProvider, savedGames, eventBusProvider, eventBusProvider,
                operationRunnerProvider, scoreCache));
        instantConfigProvider = single(() -> new InstantConfig(platformProvider.get()));
        // Not cached and constant: every get answers FREE, which PurchaseState receives below.
        purchaseTypeProvider = () -> PurchaseType.FREE;
        productProvider = single(new MiscProvider(monetizationModule, 1));
        // purchaseStateProvider, and through it adFreeStatusProvider, share the one event bus and
        // product that the other singletons see.
        purchaseStateProvider = single(() -> new PurchaseState(activityProvider.get(), purchaseTypeProvider.get(),
                productProvider.get(), eventBusProvider.get()));
        adFreeStatusProvider = single(() -> new AdFreeStatus(purchaseStateProvider.get()));
        adsConfigProvider = single(() -> new AdsConfig(true, Boolean.TRUE, 50));
        Provider<AdUnits> adUnits = single(new SoundProvider(monetizationModule, 1));
        adControllerProvider = single(() -> new AdController(activityProvider.get(), loggerFactoryProvider.get(),
                purchaseStateProvider.get(), adsConfigProvider.get(), adUnits.get(), analyticsProvider.get(),
                purchaseManagerProvider.get(), productProvider.get(), new IapPrompt.Settings(true)));
        purchaseFlowProvider = single(() -> new PurchaseFlow(purchaseManagerProvider.get(), productProvider.get()));
        // ImmutableList.copyOf fixes the prompt options as they are when the offer is first built;
        // later changes to the controller's list do not reach it.
        offerProvider = single(() -> new PurchaseOffer(new IapPrompt(activityProvider.get()),
                ImmutableList.copyOf(adControllerProvider.get().promptOptions), purchaseFlowProvider.get()));
        assetListProvider = single(() -> new AssetList("splashimage.jpg"));
        promotionSelectorProvider = single(() -> new PromotionSelector(localeProvider.get()));
        promotionCatalogProvider = single(() -> new PromotionCatalog(new PromotionCatalog.Entry(Platform.GOOGLE,
                new PromotionInfo.App("promotion.png", "Four in a Row", ConnectFourConfig.shareLinks.androidPackage))));
        installPromotionServicesProvider = single(() -> new InstallPromotionDialog.Services(
                new InstallPromotionDialog.InstallChecker(activityProvider.get())));
        // Cached after the first call, so the preferences belong to whichever activity the
        // activity provider gave then.
        preferencesProvider = single(() -> activityProvider.get().getPreferences(Context.MODE_PRIVATE));
        routingStateProvider = single(() -> new RoutingState(activityProvider.get()));
        activityHolderProvider = single(new app.connectfour2.ActivityHelperProvider(appModule, system.SystemServices::new,
                loggerFactoryProvider));
        // Built after the providers above, and the deep-link provider is copied out of it on the
        // next line, so this pair must stay in this order.
        gameGraph = new GameGraph(this);
        deepLinkHandlerProvider = gameGraph.linkHandlerProvider;
        // Cached by single; the supplier it is given builds a GameApplication around this graph.
        applicationProvider = single(new ScreenFactory(appModule, () -> new GameApplication(this), 0));
    }

    private void toast(String message) {
        // Looks up the activity on every call rather than holding one.
        android.widget.Toast.makeText(activityProvider.get(), message, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public RoutingState routingState() {
        // The first call creates the RoutingState from the activity; later calls return the same
        // instance.
        return routingStateProvider.get();
    }

    @Override
    public EventBus<GameEvent> eventBus() {
        return eventBusProvider.get();
    }

    @Override
    public DeviceInfo deviceInfo() {
        return deviceInfoProvider.get();
    }

    @Override
    public LinkHandler getDeepLinkHandler() {
        // Answers from the provider taken from gameGraph; whether it is cached is up to GameGraph.
        return deepLinkHandlerProvider.get();
    }
}
