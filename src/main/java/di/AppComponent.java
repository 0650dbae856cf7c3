/*
 * Abstract view of the object graph: public provider fields that a subclass fills during
 * construction, plus three accessors for the routing state, event bus and device info. Readers
 * call get on a provider when they need the object; whether it is built once or on each call is
 * decided by whoever assigns the field.
 */
package di;

import android.content.SharedPreferences;

import app.analytics.AnalyticsLogger;
import app.connectfour2.ActivityHelper;
import app.events.EventBus;
import app.events.GameEvent;
import app.sharing.DeviceInfo;
import app.ui.InstallPromotionDialog;

import ads.AdController;
import ads.AdFreeStatus;
import ads.AdsConfig;
import ads.PurchaseState;

import assets.AssetList;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import platform.Platform;
import playgames.PlayGamesClient;
import promo.PromotionCatalog;
import promo.PromotionSelector;
import purchase.PurchaseOffer;
import purchase.PurchaseType;

/** The object graph as the launcher and its start-up steps read it. */
public abstract class AppComponent {
    /**
     * Until the subclass assigns them, every provider field is null.
     */
    public Provider<PurchaseManager> purchaseManagerProvider;
    /**
     * In AppComponentImpl this is the very same provider object as purchaseManagerProvider.
     */
    public Provider<PurchaseManager> billingProvider;
    public Provider<Platform> platformProvider;
    public Provider<AnalyticsLogger> analyticsProvider;
    public Provider<PlayGamesClient> playGamesClientProvider;
    public Provider<InstantConfig> instantConfigProvider;
    public Provider<AdController> adControllerProvider;
    public Provider<AssetList> assetListProvider;
    public Provider<ApplicationAdapter> applicationProvider;
    public Provider<EventBus<GameEvent>> eventBusProvider;
    public Provider<Executor> executorProvider;
    public Provider<PromotionSelector> promotionSelectorProvider;
    public Provider<PromotionCatalog> promotionCatalogProvider;
    public Provider<PurchaseType> purchaseTypeProvider;
    public Provider<AdFreeStatus> adFreeStatusProvider;
    public Provider<InstallPromotionDialog.Services> installPromotionServicesProvider;
    public Provider<PurchaseOffer> offerProvider;
    public Provider<AdsConfig> adsConfigProvider;
    public Provider<PurchaseState> purchaseStateProvider;
    public Provider<SharedPreferences> preferencesProvider;
    public Provider<ActivityHelper> activityHolderProvider;

    /**
     * The three accessors are abstract; AppComponentImpl answers each from a cached singleton
     * provider.
     */
    public abstract RoutingState routingState();

    public abstract EventBus<GameEvent> eventBus();

    public abstract DeviceInfo deviceInfo();
}
