/*
 * Holds twenty-three providers for the shop's dependencies and refuses to be built if any of them
 * is null. The constructor checks each provider in parameter order through checkNotNull and stores
 * it without calling get() on any, so no dependency is created here. A null argument stops
 * construction at the first one found, with a NullPointerException whose message carries that
 * argument's position.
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
import text.IdFormatter;
import app.ui.WidgetFactory;

import java.util.Locale;

public final class ShopComponent {
  /**
   * Each field keeps the provider as given; a dependency is obtained only when a caller calls
   * get() on it.
   */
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
   * Typed as the StoreBridge interface, so any implementation, such as PreferenceCoinWallet, can
   * be supplied.
   */
  public final Provider<StoreBridge> coinWalletProvider;

  public final Provider<PlayerRosterSource> playerRosterProvider;

  /**
   * Typed as PageId, whose value and index fields hold the same number.
   */
  public final Provider<PageId> pageIdProvider;

  public final Provider<GameSettings> settingsProvider;

  public final Provider<UserPreferences> preferencesProvider;

  public final Provider<EventBus<GameEvent>> eventBusProvider;

  public final Provider<SharingFlag> sharingFlagProvider;

  public final Provider<PurchaseManager> purchaseManagerProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Locale> localeProvider;

  public ShopComponent(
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
    // Indexes run from 1 to 23 in parameter order, so a null platformProvider fails with index 3
    // even if later providers are null too.
    this.assetLoaderProvider = checkNotNull(assetLoaderProvider, 1);
    this.widgetFactoryProvider = checkNotNull(widgetFactoryProvider, 2);
    this.platformProvider = checkNotNull(platformProvider, 3);
    this.tutorialProvider = checkNotNull(tutorialProvider, 4);
    this.sessionProvider = checkNotNull(sessionProvider, 5);
    this.purchaseTypeProvider = checkNotNull(purchaseTypeProvider, 6);
    this.loggerFactoryProvider = checkNotNull(loggerFactoryProvider, 7);
    this.modeFlagProvider = checkNotNull(modeFlagProvider, 8);
    this.controllerProvider = checkNotNull(controllerProvider, 9);
    this.purchaseFlagProvider = checkNotNull(purchaseFlagProvider, 10);
    this.shareFlagProvider = checkNotNull(shareFlagProvider, 11);
    this.purchaseOptionsProvider = checkNotNull(purchaseOptionsProvider, 12);
    this.kidModeProvider = checkNotNull(kidModeProvider, 13);
    this.coinWalletProvider = checkNotNull(coinWalletProvider, 14);
    this.playerRosterProvider = checkNotNull(playerRosterProvider, 15);
    this.pageIdProvider = checkNotNull(pageIdProvider, 16);
    this.settingsProvider = checkNotNull(settingsProvider, 17);
    this.preferencesProvider = checkNotNull(preferencesProvider, 18);
    this.eventBusProvider = checkNotNull(eventBusProvider, 19);
    this.sharingFlagProvider = checkNotNull(sharingFlagProvider, 20);
    this.purchaseManagerProvider = checkNotNull(purchaseManagerProvider, 21);
    this.billingProvider = checkNotNull(billingProvider, 22);
    this.localeProvider = checkNotNull(localeProvider, 23);
  }

  public static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(IdFormatter.format("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
    }
    return argument;
  }
}
