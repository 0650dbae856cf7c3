/*
 * Runs one of seventeen numbered actions on a payload of the matching type, so any code that
 * accepts a Runnable can be handed a deferred step. The constructor fixes kind and payload. run()
 * switches on kind and casts payload to the type that branch expects, so a mismatched pair throws
 * ClassCastException when it runs. Branches attach named preference files to stores, load locale
 * bundles and fonts, forward screen actions, or start sign-in, purchase and messaging calls. Kinds
 * 0 through 16 each have a branch, and any other value falls to the screen-event default;
 * TaskRunner builds kind 3 to show leaderboards after sign-in.
 */
package app.tasks;

import android.app.Activity;

import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import ads.AdController;
import app.connectfour2.ActivityShareLauncher;
import app.controller.BoardScreen;
import app.menu2.LeaderboardScreen;
import app.menu2.MainScreen;
import app.menu2.ProfileScreen;
import app.menu2.StoreBridge;
import app.menu2.TutorialScreen;
import app.ui.BaseScreen;
import assets.AssetLoader;
import games.SignInClient;
import deeplink.DeepLinkHandler;
import events.PurchaseEvent;
import events.StatusEvent;
import app.events.StorageLoadedEvent;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import graphics.DrawableUtils;
import graphics.FontUtils;
import leaderboard.LeaderboardStorage;
import app.widgets.TextButtonWidget;
import prefs.BlobPreferenceStore;
import prefs.BooleanPreferenceStore;
import playgames.PlayGamesClient;
import playgames.ResultIntentStarter;
import app.text.Strings;
import util.ColorUtils;

public final class ActionRunner implements Runnable {

    /**
     * Selects the branch of run(); it is final, so an instance performs the same action every time
     * it runs.
     */
    public final int kind;
    public final Object payload;

    /**
     * Arguments come payload first and kind second, the reverse of the field order.
     */
    public ActionRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 4: {
                LeaderboardStorage leaderboardStorage = (LeaderboardStorage) this.payload;
                // Kinds 4, 15 and 16 follow the same pattern and differ only in the preferences
                // name: "leaderboard", "blob" and "set".
                leaderboardStorage.prefs = leaderboardStorage.storage.getPreferences("leaderboard");
                break;
            }

            case 7: {
                ((Runnable) this.payload).run();
                break;
            }

            case 9:
                MainScreen mainScreen = (MainScreen) this.payload;
                // State 1 starts a new game and state 3 shows achievements; any other state leaves
                // the screen unchanged.
                int i = mainScreen.state;
                if (i == 1) {
                    mainScreen.game.newGame();
                    return;
                } else {
                    if (i == 3) {
                        mainScreen.game.showAchievements();
                        return;
                    }
                    return;
                }

            case 14: {

                ((BoardScreen) this.payload).gameContext.gameExitAction.confirmExit();
                break;
            }

            case 15: {

                BlobPreferenceStore blobPreferenceStore = (BlobPreferenceStore) this.payload;
                blobPreferenceStore.prefs = blobPreferenceStore.storage.getPreferences("blob");
                break;
            }

            case 13: {

                TutorialScreen tutorialScreen = (TutorialScreen) this.payload;
                // Advance to the next page, wrapping around after the last one
                int pageIndex = tutorialScreen.pageIndex = (tutorialScreen.pageIndex + 1) % tutorialScreen.config.images.size();
                // With three images, page 2 becomes (2 + 1) % 3 = 0, so the first image loads
                // again; an empty image list makes the modulo divide by zero and throws
                // ArithmeticException.
                tutorialScreen.pageImage.setDrawable(DrawableUtils.loadDrawable(tutorialScreen.log, tutorialScreen.assets, tutorialScreen.config.images.get(pageIndex)));
                break;
            }
            case 16: {

                BooleanPreferenceStore booleanPreferenceStore = (BooleanPreferenceStore) this.payload;
                booleanPreferenceStore.prefs = booleanPreferenceStore.storage.getPreferences("set");
                booleanPreferenceStore.logger.log("Gdx storage loaded");
                // The event is posted only after prefs is assigned, so a listener reacting to
                // StorageLoadedEvent can read from the store.
                booleanPreferenceStore.eventBus.post(new StorageLoadedEvent());
                break;
            }

            case 6: {

                DeepLinkHandler deepLinkHandler = (DeepLinkHandler) this.payload;
                // The share call gets a zero id and null for its other three arguments.
                deepLinkHandler.deps.sharer.share(0L, null, null, null);
                break;
            }

            case 12: {
                ProfileScreen screen = (ProfileScreen) this.payload;
                Runnable playerCallback = screen.purchaseOptions.action;
                // A missing action is skipped rather than causing a failure.
                if (playerCallback != null) {
                    playerCallback.run();
                }
                break;
            }

            case 8: {

                LeaderboardScreen screen = (LeaderboardScreen) this.payload;
                if (screen.selector != null) {
                    // The button text is string 32 when the selector reports success and string 33
                    // otherwise.
                    screen.optionalButton.setText(screen.selector.success ? Strings.get(32) : Strings.get(33));
                }
                if (screen.selector != null) {
                    // The flag passed is the negation of success, so a successful selector is
                    // shown with false.
                    screen.navigator.showLeaderboardById(screen.selector.score, !screen.selector.success);
                }

                break;
            }

            case 11: {

                StoreBridge bridge = (StoreBridge) this.payload;
                bridge.reset();
                break;
            }

            case 10: {

                TextButtonWidget menu = (TextButtonWidget) this.payload;
                menu.setEnabled(false);

                break;
            }

            case 5: {

                AssetLoader assetLoader = (AssetLoader) this.payload;
                // Every bundle path is queued with the configured locale before anything waits, so
                // all bundles and both fonts load in one blocking finishLoading call.
                for (String path : (List<String>) assetLoader.localeConfig.bundleSet.paths) {
                    assetLoader.assets.load(path, I18NBundle.class, new I18NBundleLoader.I18NBundleParameter(assetLoader.localeConfig.locale));
                }
                assetLoader.assets.load(assetLoader.getFontPath(), BitmapFont.class);
                assetLoader.assets.load("fontAwesome.fnt", BitmapFont.class);
                // Blocks until every queued asset is ready; the get calls below depend on this,
                // because AssetManager.get throws for an asset that has not finished loading.
                assetLoader.assets.finishLoading();
                for (String path : (List<String>) assetLoader.localeConfig.bundleSet.paths) {
                    assetLoader.bundles.put(path, assetLoader.assets.get(path, I18NBundle.class));
                }
                // mainFont and iconFont are scaled by 1.0f, while mediumFont and smallFont are
                // built from mainFont through copyFont and given 0.7692308f and 0.5555556f.
                FontUtils.scaleFont(assetLoader.mainFont = assetLoader.assets.get(assetLoader.getFontPath(), BitmapFont.class), 1.0f);
                FontUtils.scaleFont(assetLoader.mediumFont = FontUtils.copyFont(assetLoader.mainFont), 0.7692308f);
                FontUtils.scaleFont(assetLoader.smallFont = FontUtils.copyFont(assetLoader.mainFont), 0.5555556f);
                FontUtils.scaleFont(assetLoader.iconFont = assetLoader.assets.get("fontAwesome.fnt", BitmapFont.class), 1.0f);
                break;

            }

            case 2: {

                ActivityShareLauncher shareLauncher = (ActivityShareLauncher) this.payload;
                shareLauncher.eventBus.post(new PurchaseEvent(3));
                break;
            }


            case 0: {

                // Sync is requested only when auto-init is enabled, the same check
                // MessagingListener makes through its AutoInit.
                if (((FirebaseMessaging) this.payload).isAutoInitEnabled()) {
                    ((FirebaseMessaging) this.payload).startSyncIfNecessary();
                }

                break;
            }

            case 3: {

                PlayGamesClient playGamesClient = (PlayGamesClient) this.payload;
                playGamesClient.logger.log("Showing leaderboard");
                // The client comes from the last signed-in account; the request is asynchronous,
                // so run() returns before the intent arrives and ResultIntentStarter handles it on
                // success.
                Activity activity = playGamesClient.activity;
                // Read the leaderboard through the games client of the signed-in account
                SignInClient.getLeaderboardsClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                        .getAllLeaderboardsIntent()
                        .addOnSuccessListener(new ResultIntentStarter(playGamesClient));
                break;
            }

            case 1: {

                AdController adController = (AdController) this.payload;
                try {
                    adController.analytics.logEvent("ui_events", "purchase_prompt_ads_clicked");
                    // Restore runs before the purchase; if restore throws, the catch logs the
                    // message and no purchase of the offered sku is attempted.
                    adController.purchaseManager.purchaseRestore();
                    adController.purchaseManager.purchase(adController.productOffer.sku);
                } catch (Throwable error) {
                    adController.logger.log("Error handling iap %s", error.getMessage());
                }
                break;
            }

            // Reached for any kind outside 0 to 16; the payload is treated as a BaseScreen and
            // StatusEvent(2) is posted on its controller's event bus.
            default:

                ((BaseScreen) this.payload).controller.context.events.post(new StatusEvent(2));
                break;

        }
    }
}
