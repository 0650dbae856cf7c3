/*
 * Extends the main menu with a sound toggle. The constructor forwards its arguments to MainMenu
 * and builds a button bound to the screen's toggleSound, and each relayout puts that button in its
 * own row under the menu's layout.
 */
package panels;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;

import achievements.AchievementTracker;
import ads.AdFreeStatus;
import ads.PurchaseState;
import app.controller.UpdateInfo;
import app.events.Event;
import app.events.EventBus;
import app.iap.IapCatalog;
import app.menu2.KidModeSettings;
import app.menu2.MainMenu;
import app.menu2.PageId;
import app.menu2.StoreBridge;
import app.players.PlayerRoster;
import app.session.PlayerMode;
import app.config.LayoutConfig;
import app.ui.WidgetFactory;
import app.widgets.TextButtonWidget;
import icons.IconFont;
import assets.AssetLoader;
import common.UiSkin;
import config.AppSettings;
import layout.Size;
import logging.LoggerFactory;
import navigation.BoardActions;
import platform.AdService;
import platform.Platform;
import purchase.PurchaseFlow;
import purchase.PurchaseType;
import rating.MenuPlayerRoster;
import social.FriendsService;
import tracking.AnalyticsTracker;

/**
 * The board screen's game menu: the main menu, built with the board screen's arguments.
 */
public class GameMenuPanel extends MainMenu {

    /**
     * The purchase options under the board screen's name (MainMenu.PurchaseOptions implements it).
     */
    public interface Badges {
    }

    /** Mutes and unmutes the sound; the board screen shows the sound state on it. */
    public final TextButtonWidget soundButton;

    public GameMenuPanel(AssetLoader assets, WidgetFactory widgets, AppSettings settings, PurchaseFlow purchaseFlow,
            AnalyticsTracker playerMode, PurchaseType license, UiSkin skin, ModeFlag modeFlag, UpdateInfo updateInfo,
            PurchaseFlag purchaseFlag, ShareFlag shareFlag, Badges badges, KidModeSource kidMode, PanelStyles storeBridge,
            MenuPlayerRoster players, IconSet icons, FriendsService iapCatalog, AchievementTracker purchases,
            EventBus<Event> events, AdService adFree, PurchaseManager purchaseManager, Locale locale,
            BoardActions screen, Size size) {
        // Several arguments are cast to the types MainMenu takes, so each passed object must also
        // be an instance of its cast type or construction fails with a ClassCastException; the raw
        // EventBus cast is unchecked and always succeeds at runtime.
        super(assets, widgets, (Platform) settings, purchaseFlow, (PlayerMode) playerMode, license,
                (LoggerFactory) skin, modeFlag, updateInfo, purchaseFlag, shareFlag, (PurchaseOptions) badges,
                (KidModeSettings) kidMode, (StoreBridge) storeBridge, (PlayerRoster) players, (PageId) icons,
                (IapCatalog) iapCatalog, (PurchaseState) purchases, (EventBus) events, (AdFreeStatus) adFree,
                purchaseManager, locale, screen, size);
        // The button is only created here; it appears once relayout adds it.
        soundButton = widgets.createSecondaryButton(IconFont.glyph(16), screen::toggleSound);
    }

    /** The menu, with the sound button below it. */
    @Override
    public void relayout(LayoutConfig viewport) {
        super.relayout(viewport);
        // A final field still reads null while the superclass constructor runs, so a relayout
        // reached from there skips the button; row() starts a new row so the button sits below the
        // menu.
        if (soundButton != null) {
            row();
            add(soundButton);
        }
    }
}
