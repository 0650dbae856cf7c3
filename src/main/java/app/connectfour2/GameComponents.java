/*
 * Bundles the services a game relies on, among them assets, platform, scheduler, device info, ads
 * config, sound, purchases, analytics, event bus and presenter factory, into one object whose
 * final fields are set once by the constructor. The premium-offer parts, meaning offer preference,
 * sharing, premium and the screen holder, are plain mutable fields that the constructor leaves
 * null, so they must be assigned before any code reads them. PremiumAction names three choices:
 * watch an ad, share, or buy premium.
 */
package app.connectfour2;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import assets.AssetLoader;
import app.audio.Sound;
import app.events.EventBus;
import app.events.GameEvent;
import com.rensalix.serializable.tile.Coordinate;
import platform.Platform;
import app.presenter.PresenterFactory;
import ads.AdsConfig;
import app.sharing.DeviceInfo;
import app.tracking.Analytics;

public final class GameComponents
{
    public final AssetLoader assetLoader;
    public final Platform platform;
    public final Scheduler scheduler;
    public final DeviceInfo deviceInfo;
    public final AdsConfig adsConfig;
    public final Sound sound;
    public final PurchaseManager purchaseManager;
    public final Analytics analytics;
    public final EventBus<GameEvent> eventBus;
    public final PresenterFactory<Coordinate> presenterFactory;

    /* The undo offer's parts (BoardScreen.undo, actions.ActionDispatch); the graph sets the public ones. */
    public final AssetLoader translator;
    /** Whether the upgrade is offered before sharing and ads. */
    public PremiumOffer premiumOffer;
    /**
     * Null until assigned after construction, like premium and screenRef.
     */
    public Sharing sharing;
    public Premium premium;
    /** The screen that shows the offer's dialog. */
    public app.holders.Holder<navigation.BoardActions> screenRef;

    public interface PremiumOffer {
        boolean isPreferred();
    }

    /**
     * Completion is reported through the callback, so callers continue in onDone, not when share
     * returns.
     */
    public interface Sharing {
        boolean canShare();

        /** Shares the game, then runs onDone. */
        void share(Runnable onDone);
    }

    /**
     * isOwned reports ownership and purchase returns nothing, so a purchase result is not visible
     * through this interface.
     */
    public interface Premium {
        boolean isOwned();

        void purchase();
    }

    /**
     * Ordinals follow declaration order: WATCH_AD 0, SHARE 1, BUY_PREMIUM 2.
     */
    public enum PremiumAction {
        WATCH_AD,
        SHARE,
        BUY_PREMIUM
    }

    public GameComponents(
            AssetLoader assetLoader,
            Platform platform,
            Executor executor,
            Scheduler scheduler,
            DeviceInfo deviceInfo,
            AdsConfig adsConfig,
            Sound sound,
            PurchaseManager purchaseManager,
            Analytics analytics,
            EventBus<GameEvent> eventBus,
            PresenterFactory<Coordinate> presenterFactory
    ) {
        this.assetLoader = assetLoader;
        this.platform = platform;
        this.scheduler = scheduler;
        this.deviceInfo = deviceInfo;
        this.adsConfig = adsConfig;
        this.sound = sound;
        this.purchaseManager = purchaseManager;
        this.analytics = analytics;
        this.eventBus = eventBus;
        this.presenterFactory = presenterFactory;
        // translator holds the same AssetLoader reference as assetLoader, not a copy.
        this.translator = assetLoader;
    }
}
