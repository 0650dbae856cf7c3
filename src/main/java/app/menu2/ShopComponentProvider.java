/*
 * Provides ShopComponent objects on demand by keeping the same twenty-three providers and handing
 * them, in the same order, to a new ShopComponent on each get(). It performs no checks itself, so
 * a null provider is accepted when this object is built and is reported only when get() constructs
 * a ShopComponent and that class's checkNotNull fails.
 */
package app.menu2;

import com.badlogic.gdx.pay.PurchaseManager;
import assets.AssetLoader;
import billing.Billing;
import board.Tutorial;
import controller.Controller;
import app.events.EventBus;
import app.events.GameEvent;
import javax.inject.Provider;
import logging.LoggerFactory;
import platform.Platform;
import prefs.UserPreferences;
import session.Session;
import settings.GameSettings;
import sharing.SharingFlag;
import purchase.PurchaseType;
import styles.PlayerRosterSource;
import app.ui.WidgetFactory;

import java.util.Locale;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * ShopComponent.
 */
public final class ShopComponentProvider implements Provider {
  public final Provider<AssetLoader> assetLoaderProvider;

  public final Provider<WidgetFactory> widgetFactoryProvider;

  public final Provider<Platform> platformProvider;

  public final Provider<Tutorial> tutorialProvider;

  public final Provider<Session> sessionProvider;

  public final Provider<PurchaseType> purchaseTypeProvider;

  public final Provider<LoggerFactory> loggerFactoryProvider;

  public final Provider<Flags.ModeFlag> modeFlagProvider;

  public final Provider<Controller> controllerProvider;

  public final Provider<Flags.PurchaseFlag> purchaseFlagProvider;

  public final Provider<Flags.ShareFlag> shareFlagProvider;

  public final Provider<Flags.PurchaseOptions> purchaseOptionsProvider;

  public final Provider<KidModeSettings> kidModeProvider;

  /**
   * Typed as StoreBridge, which PreferenceCoinWallet implements.
   */
  public final Provider<StoreBridge> coinWalletProvider;

  public final Provider<PlayerRosterSource> playerRosterProvider;

  public final Provider<PageId> pageIdProvider;

  public final Provider<GameSettings> settingsProvider;

  public final Provider<UserPreferences> preferencesProvider;

  public final Provider<EventBus<GameEvent>> eventBusProvider;

  public final Provider<SharingFlag> sharingFlagProvider;

  public final Provider<PurchaseManager> purchaseManagerProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Locale> localeProvider;

  public ShopComponentProvider(
      Provider<AssetLoader> assetLoaderProvider,
      Provider<WidgetFactory> widgetFactoryProvider,
      Provider<Platform> platformProvider,
      Provider<Tutorial> tutorialProvider,
      Provider<Session> sessionProvider,
      Provider<PurchaseType> purchaseTypeProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Flags.ModeFlag> modeFlagProvider,
      Provider<Controller> controllerProvider,
      Provider<Flags.PurchaseFlag> purchaseFlagProvider,
      Provider<Flags.ShareFlag> shareFlagProvider,
      Provider<Flags.PurchaseOptions> purchaseOptionsProvider,
      Provider<KidModeSettings> kidModeProvider,
      Provider<StoreBridge> coinWalletProvider,
      Provider<PlayerRosterSource> playerRosterProvider,
      Provider<PageId> pageIdProvider,
      Provider<GameSettings> settingsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<EventBus<GameEvent>> eventBusProvider,
      Provider<SharingFlag> sharingFlagProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<Billing> billingProvider,
      Provider<Locale> localeProvider) {
    // Plain assignment with no null checks; nulls are caught later by ShopComponent's constructor,
    // which reports the argument's position.
    this.assetLoaderProvider = assetLoaderProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.platformProvider = platformProvider;
    this.tutorialProvider = tutorialProvider;
    this.sessionProvider = sessionProvider;
    this.purchaseTypeProvider = purchaseTypeProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.modeFlagProvider = modeFlagProvider;
    this.controllerProvider = controllerProvider;
    this.purchaseFlagProvider = purchaseFlagProvider;
    this.shareFlagProvider = shareFlagProvider;
    this.purchaseOptionsProvider = purchaseOptionsProvider;
    this.kidModeProvider = kidModeProvider;
    this.coinWalletProvider = coinWalletProvider;
    this.playerRosterProvider = playerRosterProvider;
    this.pageIdProvider = pageIdProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.sharingFlagProvider = sharingFlagProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.billingProvider = billingProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new ShopComponent with nothing cached, so two calls give two distinct
    // objects sharing the same providers. The argument order mirrors ShopComponent's constructor,
    // so adding a provider means adding it to both classes in the same position.
    return new ShopComponent(assetLoaderProvider, widgetFactoryProvider, platformProvider, tutorialProvider, sessionProvider, purchaseTypeProvider, loggerFactoryProvider, modeFlagProvider, controllerProvider, purchaseFlagProvider, shareFlagProvider, purchaseOptionsProvider, kidModeProvider, coinWalletProvider, playerRosterProvider, pageIdProvider, settingsProvider, preferencesProvider, eventBusProvider, sharingFlagProvider, purchaseManagerProvider, billingProvider, localeProvider);
  }
}
