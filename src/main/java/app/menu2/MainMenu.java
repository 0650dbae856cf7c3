/*
 * Builds the main menu screen from three parts: a header bar, a list of menu items and a footer
 * bar. Which entries appear depends on the platform, on injected flags, on the ad-free status and
 * on the purchase state. The constructor stores its dependencies and creates the optional header
 * and footer buttons once, leaving each one null when its condition fails, and then calls
 * relayout. relayout stores the viewport width in width, which createHeader and createFooter read
 * for their bar width. The header and exit buttons are reused across builds, but the close,
 * update, restore and remove-ads buttons are created anew on each build. footerIap is shared
 * between createFooter and the event subscription that the first footer build registers.
 */
package app.menu2;

import app.actions.SourceTask;
import assets.AssetLoader;
import purchase.PurchaseType;
import app.controller.UpdateInfo;
import app.controller.UrlBuilder;
import app.events.EventBus;
import app.events.EventSubscription;
import app.events.EventType;
import app.events.GameEvent;
import app.game.LoadGameActions;
import app.game.OptionsAction;
import app.game.SaveGameActions;
import app.game.UpdateActions;
import app.iap.IapCatalog;
import app.tables.TableLayouts;
import logging.Logger;
import logging.LoggerFactory;
import purchase.PurchaseFlow;
import navigation.BoardActions;
import platform.Platform;
import app.players.PlayerRoster;
import ads.PurchaseState;
import app.session.PlayerMode;
import ads.AdFreeStatus;
import app.tasks.ActionRunner;
import app.text.Strings;
import app.ui.WidgetFactory;
import app.config.LayoutConfig;
import app.widgets.ButtonSizing;
import app.widgets.TextButtonWidget;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@AutoFactory
public class MainMenu extends Screen implements PanelContent {
  /**
   * Mode 0, passed to StartGameTask, RestoreDialogTask, PurchaseTask and RestoreCallbackTask.
   */
  public static final int DEFAULT_MODE = 0;
  /**
   * Overwritten on each relayout; the header and footer read it when they build their bars, so a
   * bar reflects the width at the time it was built.
   */
  public float width;
  public final PlayerRoster players;
  public final WidgetFactory ui;
  public final AssetLoader strings;
  /**
   * Null unless purchase options are enabled, the user is not ad-free and the platform is not
   * Amazon; the header adds it only when non-null.
   */
  public final TextButtonWidget iapButton;
  public final TextButtonWidget purchaseButton;
  public final TextButtonWidget shareButton;
  /**
   * Created only when the injected page id is 3, otherwise null; only the header reads it.
   */
  public final TextButtonWidget extraButton;
  public final Logger log;
  public final UpdateInfo updateInfo;
  public final ShareFlag shareFlag;
  public final BoardActions navigator;
  public final PlayerMode playerMode;
  public final PurchaseFlow purchaseFlow;
  public final PurchaseFlag purchaseFlag;
  public final KidModeSettings kidMode;
  public final ModeFlag modeFlag;
  public final Platform platform;
  public final TextButton exitButton;
  public final PurchaseState purchases;
  public final EventBus<GameEvent> events;
  public final PurchaseOptions options;
  public final AdFreeStatus adFree;
  public final PurchaseManager purchaseManager;
  public final IapCatalog iapCatalog;
  public final Locale locale;
  public final PurchaseType purchaseType;
  /** The latest footer's remove-ads button, which the one purchase subscription disables. */
  public TextButtonWidget footerIap;

  public MainMenu(
      @Provided AssetLoader strings,
      @Provided WidgetFactory ui,
      @Provided Platform platform,
      @Provided PurchaseFlow purchaseFlow,
      @Provided PlayerMode playerMode,
      @Provided PurchaseType purchaseType,
      @Provided LoggerFactory logFactory,
      @Provided ModeFlag modeFlag,
      @Provided UpdateInfo updateInfo,
      @Provided PurchaseFlag purchaseFlag,
      @Provided ShareFlag shareFlag,
      @Provided PurchaseOptions options,
      @Provided KidModeSettings kidMode,
      @Provided StoreBridge storeBridge,
      @Provided PlayerRoster players,
      @Provided PageId pageId,
      @Provided IapCatalog iapCatalog,
      @Provided PurchaseState purchases,
      @Provided EventBus<GameEvent> events,
      @Provided AdFreeStatus adFree,
      @Provided PurchaseManager purchaseManager,
      @Provided Locale locale,
      BoardActions navigator,
      LayoutConfig viewport) {
    this.purchaseType = purchaseType;
    this.shareFlag = shareFlag;
    this.purchaseFlag = purchaseFlag;
    this.kidMode = kidMode;
    this.players = players;
    this.options = options;
    this.ui = ui;
    this.log = logFactory.getLogger(MainMenu.class);
    this.updateInfo = updateInfo;
    this.navigator = navigator;
    this.strings = strings;
    this.playerMode = playerMode;
    this.modeFlag = modeFlag;
    this.platform = platform;
    this.purchaseFlow = purchaseFlow;
    this.purchases = purchases;
    this.events = events;
    this.purchaseManager = purchaseManager;
    // The exit button is built before the conditional ones because every header ends with it.
    this.exitButton = ui.createPrimaryButton(Strings.get(16), new SaveGameActions(navigator, 2));
    this.adFree = adFree;
    this.iapCatalog = iapCatalog;
    this.width = viewport.width;
    this.locale = locale;

    if (options.enabled
        && !adFree.isAdFree()
        && platform != Platform.AMAZON) {
      // Tablets get a secondary button that runs RestoreCallbackTask mode 1. Other devices get a
      // primary button running MenuAction mode 2, whose default branch runs options.action if it
      // is set.
      this.iapButton = platform.isTablet()
                      ? ui.createSecondaryButton(Strings.get(11), new RestoreCallbackTask(this, 1))
                      : ui.createPrimaryButton(Strings.get(11), new MenuAction(this, 2));
    } else {
      this.iapButton = null;
    }

    if (shareFlag.enabled) {
      this.shareButton =
          ui.createPrimaryButton(
              Strings.get(28), new RestoreDialogTask(this, 1));
    } else {
      this.shareButton = null;
    }

    if (purchaseFlag.enabled) {
      this.purchaseButton =
          ui.createPrimaryButton(
              Strings.get(29), new ActionRunner(storeBridge, 11));
    } else {
      this.purchaseButton = null;
    }

    // Compares the injected page id's value with 3.
    if (pageId.value == 3) {
      this.extraButton =
          ui.createPrimaryButton(
              Strings.get(46),
              new StartGameTask(this, 1));
    } else {
      this.extraButton = null;
    }

    // Runs last, so every optional button field is already set, to a button or to null, before
    // layout reads it.
    relayout(viewport);
  }

  @Override
  public String getName() {
    return "Menu";
  }

  @Override
  public void onHide() {}

  @Override
  public boolean isOverlay() {
    return false;
  }

  /**
   * Each call builds a fresh, highlighted close button. The order is close, IAP if present, update
   * if the platform is not restricted, extra if present, then exit.
   */
  @Override
  public Table createHeader() {
    final TextButtonWidget closeButton =
        ui.createPrimaryButton(
            Strings.get(4), new SceneTask(navigator, 3));
    closeButton.highlight.highlighted = true;
    final ArrayList<Actor> actors = new ArrayList<>();
    actors.add(closeButton);

    if (iapButton != null) {
      actors.add(iapButton);
    }

    if (!platform.isRestricted()) {
      UpdateActions updateActions = new UpdateActions(navigator, 1);
      TextButtonWidget optionalButton =
          ui.createPrimaryButton(Strings.get(31), updateActions);
      actors.add(optionalButton);
    }

    if (extraButton != null) {
      actors.add(extraButton);
    }

    actors.add(exitButton);

    final float barWidth = width;

    // The bar spans the width stored by the latest relayout.
    final Table top = TableLayouts.bar(barWidth, 150, actors);

    // Applied after the bar is built, to the same list of actors that went into it.
    ButtonSizing.match(actors, true);
    return top;
  }

  /**
   * Wraps one boolean in its own type; the menu only stores it, in modeFlag.
   */
  public static class ModeFlag {
    public final boolean enabled;

    public ModeFlag(boolean enabled) {
      this.enabled = enabled;
    }
  }

  /**
   * enabled is one of the three conditions that decide whether iapButton exists. action, when
   * non-null, is what MenuAction runs for any mode other than 1.
   */
  public static final class PurchaseOptions implements panels.GameMenuPanel.Badges, Flags.PurchaseOptions {
    public final boolean enabled;
    public final Runnable action;

    public PurchaseOptions(boolean enabled, Runnable action) {
      this.enabled = enabled;
      this.action = action;
    }
  }

  /**
   * Both the constructor and createFooter read this final flag, so the footer adds purchaseButton
   * only in the cases where it was created.
   */
  public static final class PurchaseFlag {
    public final boolean enabled;

    public PurchaseFlag(boolean enabled) {
      this.enabled = enabled;
    }
  }

  /**
   * Works the same way as PurchaseFlag: shareButton exists exactly when the footer adds it.
   */
  public static final class ShareFlag {
    public final boolean enabled;

    public ShareFlag(boolean enabled) {
      this.enabled = enabled;
    }
  }

  @Override
  public List<MenuItem> getItems() {
    final ArrayList<MenuItem> items = new ArrayList<>();
    // New Game is left out only in one-player mode with exactly one player in the roster;
    // one-player mode with two players still shows it.
    if (!(playerMode == PlayerMode.ONE_PLAYER && players.list.size() == 1)) {
      items.add(new MenuItem(strings.getString("board_common", "New Game"), new StartGameTask(this, DEFAULT_MODE)));
    }

    // Save Game and Load Game are always listed, in that order, after the optional New Game entry.
    items.add(new MenuItem(
            strings.getString("board_common", "Save Game"), new SaveGameActions(this.navigator, 1)));
    items.add(new MenuItem(strings.getString("board_common", "Load Game"), new LoadGameActions(this.navigator, 1)));

    if (playerMode != PlayerMode.ONE_PLAYER) {
      switch (platform) {
      }
    }
    // Restore IAPs appears only on iOS, while the catalog is available and nothing has been
    // purchased yet.
    if (platform == Platform.IOS && iapCatalog.isAvailable() && !purchases.isPurchased()) {
      items.add(
          new MenuItem(
                  strings.getString("board_common", "Restore IAPs"), new RestoreDialogTask(this, DEFAULT_MODE)));
    }

    // The label key is whatever UrlBuilder.build returns for the update target, looked up in the
    // "board_common" strings.
    if (updateInfo.available) {
      items.add(
          new MenuItem(
                  strings.getString("board_common", UrlBuilder.build(updateInfo.target)),
                  new UpdateActions(this.navigator, 2)));
    }

    // The options item is hidden only on OSX when the purchase type is not PAID. For example, OSX
    // with PAID still shows it, and any other platform always shows it.
    if (purchaseType == PurchaseType.PAID || platform != Platform.OSX) {
      items.add(new MenuItem(strings.getString("board_common", Strings.get(38)), new OptionsAction(this.navigator,
      2), true));
    }

    return items;
  }

  @Override
  public Table createFooter() {
    // The order is the PurchaseTask button, restore on Google, Google Instant or iOS, purchase,
    // share, remove-ads, then ad-free.
    ArrayList<Actor> actors = new ArrayList<>();
    actors.add(ui.createSecondaryButton(Strings.get(35), new PurchaseTask(this, DEFAULT_MODE)));
    if (platform == Platform.GOOGLE || platform == Platform.GOOGLE_INSTANT || platform == Platform.IOS) {
      actors.add(ui.createSecondaryButton(Strings.get(1), new RestoreCallbackTask(this,
      DEFAULT_MODE)));
    }
    if (purchaseFlag.enabled) {
      actors.add(purchaseButton);
    }
    if (shareFlag.enabled) {
      actors.add(shareButton);
    }
    // A new remove-ads button is made on every footer build while the catalog is available and
    // nothing has been purchased.
    if (iapCatalog.isAvailable() && !purchases.isPurchased()) {
      TextButtonWidget iap =
          ui.createSecondaryButton(
              Strings.get(7),
              new MenuAction(this, 1));
      // Only the first footer build subscribes; it refreshes the latest footer's button when the
      // purchase state changes.
      if (footerIap == null) {
        events.subscribe(
            new EventSubscription(
                EventType.REMOVE_ADS_PURCHASED,
                () -> new ActionRunner(footerIap, 10).run()));
      }
      // Assigned after the null check, so only the first build subscribes. The lambda reads this
      // field when the event fires, so it acts on the newest button.
      footerIap = iap;
      actors.add(iap);
    }
    // This local shadows the adFree field; the check below uses this.adFree to read the status.
    // The button is built even when it is not added.
    TextButtonWidget adFree =
        ui.createSecondaryButton(
            Strings.get(15), new SourceTask(purchaseFlow, 1));
    if (!this.adFree.isAdFree()) {
      actors.add(adFree);
    }
    final float barWidth = width;
    final Table bottom = TableLayouts.bar(barWidth, 150, actors);
    ButtonSizing.match(actors, true);
    return bottom;
  }

  @Override
  public void relayout(LayoutConfig viewport) {
    validate();
    // The assignment is evaluated as an argument, so width already holds the new value when
    // ScreenLayout.layout runs.
    ScreenLayout.layout(this, this, width = viewport.width, ui);
  }

  @Override
  public String getTitle() {
    // Returns null, so this screen supplies no title.
    return null;
  }
}
