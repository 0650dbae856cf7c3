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
   * Every provider is required. A null one fails at construction, not later when something is
   * fetched from it.
   */
  public ShopComponent(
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
    // The numbers 1 to 23 follow the parameter order and show up in the exception message. If
    // parameters are added, removed or reordered, these numbers must be updated so the message
    // still points to the right argument.
    this.userProvider = checkNotNull(userProvider, 1);
    this.dialogsProvider = checkNotNull(dialogsProvider, 2);
    this.menuProvider = checkNotNull(menuProvider, 3);
    this.tutorialProvider = checkNotNull(tutorialProvider, 4);
    this.adsProvider = checkNotNull(adsProvider, 5);
    this.billingProvider = checkNotNull(billingProvider, 6);
    this.networkProvider = checkNotNull(networkProvider, 7);
    this.screenProvider = checkNotNull(screenProvider, 8);
    this.analyticsProvider = checkNotNull(analyticsProvider, 9);
    this.boardProvider = checkNotNull(boardProvider, 10);
    this.playerProvider = checkNotNull(playerProvider, 11);
    this.gameProvider = checkNotNull(gameProvider, 12);
    this.soundProvider = checkNotNull(soundProvider, 13);
    this.coinWalletProvider = checkNotNull(coinWalletProvider, 14);
    this.themeProvider = checkNotNull(themeProvider, 15);
    this.pageIdProvider = checkNotNull(pageIdProvider, 16);
    this.settingsProvider = checkNotNull(settingsProvider, 17);
    this.preferencesProvider = checkNotNull(preferencesProvider, 18);
    this.eventBusProvider = checkNotNull(eventBusProvider, 19);
    this.resourcesProvider = checkNotNull(resourcesProvider, 20);
    this.purchaseManagerProvider = checkNotNull(purchaseManagerProvider, 21);
    this.boardStyleProvider = checkNotNull(boardStyleProvider, 22);
    this.localeProvider = checkNotNull(localeProvider, 23);
  }

  /**
   * Returns the argument unchanged so each assignment can check and store in one expression.
   */
  public static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      // Only the argument index is reported, not its name, so the index must match the constructor
      // order.
      throw new NullPointerException(IdFormatter.format("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
    }
    return argument;
  }
}
