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
 * Each get() builds a new ShopComponent from the same providers.
 */
public final class ShopComponentProvider implements Provider {
  public final Provider<AssetLoader> userProvider;

  public final Provider<WidgetFactory> dialogsProvider;

  public final Provider<Platform> menuProvider;

  public final Provider<Tutorial> tutorialProvider;

  public final Provider<Session> adsProvider;

  public final Provider<PurchaseType> billingProvider;

  public final Provider<LoggerFactory> networkProvider;

  public final Provider<Flags.ModeFlag> screenProvider;

  public final Provider<Controller> analyticsProvider;

  public final Provider<Flags.PurchaseFlag> boardProvider;

  public final Provider<Flags.ShareFlag> playerProvider;

  public final Provider<Flags.PurchaseOptions> gameProvider;

  public final Provider<KidModeSettings> soundProvider;

  public final Provider<StoreBridge> coinWalletProvider;

  public final Provider<PlayerRosterSource> themeProvider;

  public final Provider<PageId> pageIdProvider;

  public final Provider<GameSettings> settingsProvider;

  public final Provider<UserPreferences> preferencesProvider;

  public final Provider<EventBus<GameEvent>> eventBusProvider;

  public final Provider<SharingFlag> resourcesProvider;

  public final Provider<PurchaseManager> purchaseManagerProvider;

  public final Provider<Billing> boardStyleProvider;

  public final Provider<Locale> localeProvider;

  /**
   * Unlike ShopComponent, this constructor accepts nulls. A null provider is only reported when
   * get() builds the component.
   */
  public ShopComponentProvider(
      Provider<AssetLoader> userProvider,
      Provider<WidgetFactory> dialogsProvider,
      Provider<Platform> menuProvider,
      Provider<Tutorial> tutorialProvider,
      Provider<Session> adsProvider,
      Provider<PurchaseType> billingProvider,
      Provider<LoggerFactory> networkProvider,
      Provider<Flags.ModeFlag> screenProvider,
      Provider<Controller> analyticsProvider,
      Provider<Flags.PurchaseFlag> boardProvider,
      Provider<Flags.ShareFlag> playerProvider,
      Provider<Flags.PurchaseOptions> gameProvider,
      Provider<KidModeSettings> soundProvider,
      Provider<StoreBridge> coinWalletProvider,
      Provider<PlayerRosterSource> themeProvider,
      Provider<PageId> pageIdProvider,
      Provider<GameSettings> settingsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<EventBus<GameEvent>> eventBusProvider,
      Provider<SharingFlag> resourcesProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<Billing> boardStyleProvider,
      Provider<Locale> localeProvider) {
    this.userProvider = userProvider;
    this.dialogsProvider = dialogsProvider;
    this.menuProvider = menuProvider;
    this.tutorialProvider = tutorialProvider;
    this.adsProvider = adsProvider;
    this.billingProvider = billingProvider;
    this.networkProvider = networkProvider;
    this.screenProvider = screenProvider;
    this.analyticsProvider = analyticsProvider;
    this.boardProvider = boardProvider;
    this.playerProvider = playerProvider;
    this.gameProvider = gameProvider;
    this.soundProvider = soundProvider;
    this.coinWalletProvider = coinWalletProvider;
    this.themeProvider = themeProvider;
    this.pageIdProvider = pageIdProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.boardStyleProvider = boardStyleProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    // Arguments must stay in the ShopComponent parameter order, since several have the same
    // Provider type and a swap would still compile.
    return new ShopComponent(userProvider, dialogsProvider, menuProvider, tutorialProvider, adsProvider, billingProvider, networkProvider, screenProvider, analyticsProvider, boardProvider, playerProvider, gameProvider, soundProvider, coinWalletProvider, themeProvider, pageIdProvider, settingsProvider, preferencesProvider, eventBusProvider, resourcesProvider, purchaseManagerProvider, boardStyleProvider, localeProvider);
  }
}
