/*
 * Turns a ShopComponent into the providers GameMenuPanel's constructor needs, one field per
 * argument in the same order, with productsProvider between the purchase manager and the locale;
 * the screen and size are not among them. Several fields take a source under another name, and
 * some of those names match the casts GameMenuPanel applies, such as uiSkinProvider from
 * loggerFactoryProvider for the LoggerFactory cast and iconSetProvider from pageIdProvider for the
 * PageId cast.
 */
package panels;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;

import javax.inject.Provider;

import achievements.AchievementTracker;
import app.controller.UpdateInfo;
import app.events.Event;
import app.events.EventBus;
import app.menu2.MainMenu;
import app.menu2.ShopComponent;
import app.ui.WidgetFactory;
import assets.AssetLoader;
import common.UiSkin;
import config.AppSettings;
import platform.AdService;
import purchase.PurchaseFlow;
import purchase.PurchaseType;
import rating.MenuPlayerRoster;
import social.FriendsService;
import tracking.AnalyticsTracker;

/**
 * The game menu's providers (app.menu2.ShopComponent's, the MainMenu factory) under the board screen's names.
 */
public final class GameMenuPanelFactory extends PanelFactory {

    public final Provider<AssetLoader> assetLoaderProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<PurchaseFlow> navigatorProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<PurchaseType> licenseStateProvider;
    public final Provider<UiSkin> uiSkinProvider;
    public final Provider<MainMenu.ModeFlag> modeFlagProvider;
    public final Provider<UpdateInfo> updateInfoProvider;
    public final Provider<MainMenu.PurchaseFlag> optionsProvider;
    public final Provider<MainMenu.ShareFlag> shareFlagProvider;
    public final Provider<GameMenuPanel.Badges> badgesProvider;
    public final Provider<KidModeSource> kidModeProvider;
    public final Provider<PanelStyles> panelStylesProvider;
    public final Provider<MenuPlayerRoster> playerRosterProvider;
    public final Provider<IconSet> iconSetProvider;
    public final Provider<FriendsService> friendsServiceProvider;
    public final Provider<AchievementTracker> achievementTrackerProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<AdService> adServiceProvider;
    public final Provider<PurchaseManager> purchaseManagerProvider;
    /**
     * Typed Object, so whoever calls get must cast the result to the type it needs.
     */
    public final Provider<Object> productsProvider;
    public final Provider<Locale> localeProvider;

    /**
     * Each lambda reads the factory's field when it is run, not when this constructor runs, and
     * factory is final so the lambdas can capture it.
     */
    public GameMenuPanelFactory(final ShopComponent factory) {
        assetLoaderProvider = lazy(() -> factory.assetLoaderProvider);
        widgetFactoryProvider = lazy(() -> factory.widgetFactoryProvider);
        // Platform source: GameMenuPanel casts the AppSettings it receives to Platform.
        appSettingsProvider = lazy(() -> factory.platformProvider);
        navigatorProvider = lazy(() -> factory.tutorialProvider);
        // Session source: GameMenuPanel casts the AnalyticsTracker to PlayerMode.
        analyticsProvider = lazy(() -> factory.sessionProvider);
        licenseStateProvider = lazy(() -> factory.purchaseTypeProvider);
        uiSkinProvider = lazy(() -> factory.loggerFactoryProvider);
        modeFlagProvider = lazy(() -> factory.modeFlagProvider);
        updateInfoProvider = lazy(() -> factory.controllerProvider);
        optionsProvider = lazy(() -> factory.purchaseFlagProvider);
        shareFlagProvider = lazy(() -> factory.shareFlagProvider);
        badgesProvider = lazy(() -> factory.purchaseOptionsProvider);
        kidModeProvider = lazy(() -> factory.kidModeProvider);
        // Coin wallet source for the panel styles, which GameMenuPanel casts to StoreBridge.
        panelStylesProvider = lazy(() -> factory.coinWalletProvider);
        playerRosterProvider = lazy(() -> factory.playerRosterProvider);
        iconSetProvider = lazy(() -> factory.pageIdProvider);
        friendsServiceProvider = lazy(() -> factory.settingsProvider);
        // Preferences source: GameMenuPanel casts the AchievementTracker to PurchaseState.
        achievementTrackerProvider = lazy(() -> factory.preferencesProvider);
        eventBusProvider = lazy(() -> factory.eventBusProvider);
        // Sharing-flag source for the ad service, which GameMenuPanel casts to AdFreeStatus.
        adServiceProvider = lazy(() -> factory.sharingFlagProvider);
        purchaseManagerProvider = lazy(() -> factory.purchaseManagerProvider);
        productsProvider = lazy(() -> factory.billingProvider);
        localeProvider = lazy(() -> factory.localeProvider);
    }
}
