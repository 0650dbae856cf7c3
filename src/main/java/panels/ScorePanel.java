/*
 * Builds the profile screen from the board screen's types, casting most arguments to the types
 * ProfileScreen takes. It then republishes the screen's labels, progress bar and three services
 * under the names the board screen reads. refresh() only delegates to refreshAvatars().
 */
package panels;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;

import app.events.Event;
import app.events.EventBus;
import app.menu2.MainMenu;
import app.menu2.PlayerRegistry;
import app.menu2.ProfileScreen;
import app.menu2.StoreBridge;
import app.ui.WidgetFactory;
import cloud.CloudSaves;
import common.UiSkin;
import config.AppSettings;
import layout.Size;
import logging.LoggerFactory;
import navigation.BoardActions;
import platform.Platform;
import playgames.GamesService;
import ranks.RankService;
import settings.SettingsService;

/**
 * The board screen's score panel: the profile screen; the board screen reads its parts under these names.
 */
public class ScorePanel extends ProfileScreen {

    public final Label nameLabel;
    public final Label rankLabel;
    public final Label progressLabel;
    public final Label coinsLabel;
    public final ProgressBar progressBar;
    public final GamesService profile;
    public final SettingsService ranks;
    public final StoreBridge coins;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ScorePanel(UiSkin skin, WidgetFactory widgets, CloudSaves cloud, EventBus<Event> events,
            RankService rankService, PanelStyles styles, AppSettings settings, AvatarCatalog avatars,
            GameMenuPanel.Badges badges, AssetManager assetManager, BoardActions screen, Size size) {
        // A cast to a type the argument's class lacks throws ClassCastException here; the raw
        // EventBus cast is what the suppressed warnings cover.
        super((LoggerFactory) skin, widgets, (GamesService) cloud, (EventBus) events, (SettingsService) rankService,
                (StoreBridge) styles, (Platform) settings, (PlayerRegistry) avatars, (MainMenu.PurchaseOptions) badges,
                assetManager, screen, size);
        // Each assignment copies the inherited field once, after super has set it, so a later
        // reassignment in the superclass does not show through these names.
        nameLabel = intro;
        rankLabel = modeLabel;
        progressLabel = scoreLabel;
        coinsLabel = balanceLabel;
        progressBar = balanceBar;
        // this. is needed because the AppSettings parameter named settings hides the inherited
        // field of the same name.
        profile = this.settings;
        ranks = profileStore;
        coins = storeBridge;
    }

    public final void refresh() {
        refreshAvatars();
    }
}
