/*
 * Gives the score panel ten providers, each reading one ProfileScreenFactory field when called and
 * then asking it for the value. Nothing is read at construction, so the fields need only be set
 * before the first get().
 */
package panels;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

import app.events.Event;
import app.events.EventBus;
import app.menu2.ProfileScreenFactory;
import app.ui.WidgetFactory;
import cloud.CloudSaves;
import common.UiSkin;
import config.AppSettings;
import ranks.RankService;

/**
 * The score panel's providers (app.menu2.ProfileScreenFactory's) under the board screen's names.
 */
public final class ScorePanelFactory extends PanelFactory {

    public final Provider<UiSkin> uiSkinProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<CloudSaves> cloudSavesProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<RankService> rankServiceProvider;
    public final Provider<PanelStyles> panelStylesProvider;
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<AvatarCatalog> avatarCatalogProvider;
    public final Provider<GameMenuPanel.Badges> badgesProvider;
    public final Provider<AssetManager> assetManagerProvider;

    public ScorePanelFactory(final ProfileScreenFactory factory) {
        uiSkinProvider = lazy(() -> factory.logFactory);
        widgetFactoryProvider = lazy(() -> factory.uiProvider);
        // The names differ between the two sides. The factory's settings provider backs the cloud
        // saves, the profile store the rank service, the store bridge the panel styles, the
        // players the avatars, and the purchase options the badges.
        cloudSavesProvider = lazy(() -> factory.settingsProvider);
        eventBusProvider = lazy(() -> factory.eventBusProvider);
        rankServiceProvider = lazy(() -> factory.profileStoreProvider);
        panelStylesProvider = lazy(() -> factory.storeBridgeProvider);
        appSettingsProvider = lazy(() -> factory.platformProvider);
        avatarCatalogProvider = lazy(() -> factory.playersProvider);
        badgesProvider = lazy(() -> factory.purchaseOptionsProvider);
        assetManagerProvider = lazy(() -> factory.assetsProvider);
    }
}
