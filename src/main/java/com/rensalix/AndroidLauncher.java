/*
 * Boots the Android app. The activity builds a LaunchController in onCreate. The controller picks
 * a purchase manager, makes the window full screen and creates the dependency graph. It then reads
 * the platform, analytics and Play Games client from that graph, copies assets, counts launches
 * and lays out a root view that holds the game fragment. The fragment turns the graph's
 * application into the game view and then calls startGame, which runs startup work, handles the
 * launch link and may ask for notification permission. Later lifecycle callbacks reach the ad
 * view, purchase restore and Play Games through the controller, so most of them return early while
 * it is null.
 */
package com.rensalix;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ads.AdController;
import ads.AdFreeStatus;
import ads.AdState;

import app.analytics.AnalyticsLogger;

import appservices.AppServices;

import assets.AssetList;

import callbacks.ControllerCallback;
import callbacks.SharedCallbacks;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.android.amazon.PurchaseManagerAndroidAmazon;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.badlogic.gdx.utils.SharedLibraryLoadRuntimeException;

import common.CommonModule;
import app.injection.ThreadLocalProvider;

import androidx.core.content.ContextCompat;

import config.GlobalConfig;

import androidx.activity.result.contract.ActivityResultContracts;

import app.connectfour2.CoreModule;

import di.AppComponent;
import di.AppComponentImpl;
import app.connectfour2.AppModule;
import di.DataModule;
import di.FeatureModule;
import di.ViewModule;

import events.DialogEvent;
import app.events.EventBus;
import app.events.GameEvent;
import events.PurchaseEvent;

import extras.ExtrasModule;

import game.GameModule;
import game.GameStateModule;

import instant.InstantAppDetector;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

import layout.LayoutModule;

import links.LinkResolver;
import links.LinkSuccessListener;

import messaging.MessageDisplay;

import platform.Platform;

import playgames.ActivityResultTask;
import playgames.PlayGamesClient;

import promo.PromotionInfo;

import purchase.PurchaseType;

import rules.RulesModule;

import services.ServicesModule;

import app.session.LauncherAction;
import app.session.NotificationSender;

import setup.SetupModule;

import startup.StartupTask;
import scheduling.MultiDispatchTask;

import storage.StorageModule;

import tracking.TrackingModule;

import app.ui.InstallPromotionDialog;
import com.rensalix.connectfourde.R;

/**
 * Hosts the game as a fragment; exit() finishes this activity and those below it in the task that
 * share its affinity.
 */
public class AndroidLauncher extends FragmentActivity implements AndroidFragmentApplication.Callbacks {
	/**
	 * Assigned in onCreate and null before that; every callback but onNewIntent checks for null,
	 * and onNewIntent relies on its catch instead.
	 */
	public LaunchController controller;

	@Override
	public void exit() {
		finishAffinity();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (controller == null) return;
		PlayGamesClient playGames = controller.playGames;
		// The result goes to the Play Games client as a task run by the client's own task runner,
		// so no code here inspects request codes.
		playGames.taskRunner.runSafely("onActivityResult", new ActivityResultTask(playGames, requestCode, resultCode, data));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which may already have restored the game fragment;
		// LaunchController looks for that fragment by its tag.
		controller = new LaunchController(this);
	}

	@Override
	public void onDestroy() {
		if (controller != null) {
			AdState adController = controller.adController;
			// The ad view is destroyed before the activity; adController is null on platforms
			// without ads, so nothing happens there.
			if (adController != null) {
				((AdController) adController).adView.destroy();
			}
		}
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		try {
			// Links delivered to a running activity go through the same resolver as the launch
			// link; a RuntimeException, including one from a null controller, is caught so it does
			// not leave the callback.
			controller.handleIntent(intent);
		} catch (RuntimeException e) {
			e.getMessage();
		}
	}

	@Override
	public void onPause() {
		// The ad view pauses and resumes together with the activity.
		if (controller != null) {
			AdState adController = controller.adController;
			if (adController != null) {
				((AdController) adController).adView.pause();
			}
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (controller == null) return;
		AdState adController = controller.adController;
		if (adController != null) {
			((AdController) adController).adView.resume();
		}
		// Purchases are restored on every resume; any Throwable from the provider or the purchase
		// manager is caught so resume still completes.
		try {
			((AppComponentImpl) controller.appComponent).purchaseManagerProvider.get().purchaseRestore();
		} catch (Throwable e) {
			e.getMessage();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (controller == null) return;
		// Throws NullPointerException if the graph produced no Play Games client.
		Objects.requireNonNull(controller.playGames);
	}

	@Override
	public void onStop() {
		super.onStop();
		if (controller == null) return;
		Objects.requireNonNull(controller.playGames);
		// Leaving the app sets the challenge reminder; a later stop replaces the one pending.
		((AppComponentImpl) controller.appComponent).gameGraph.notifierProvider.get().schedule(
				getString(R.string.app_name), NotificationSender.CHALLENGE_TEXT, NotificationSender.CHALLENGE_DELAY_MILLIS);
	}

	/**
	 * Builds the whole app graph in one place. Field order matters: storeType, analytics and
	 * playGames must exist before the ad, launch-count and layout steps that read them.
	 */
	public static final class LaunchController {
		/**
		 * Amazon's purchase manager when the package name contains "amazon", Google Play Billing
		 * otherwise; the same instance is passed to AppModule.
		 */
		public final PurchaseManager purchaseManager;
		public final AppComponent appComponent;
		public final AndroidLauncher activity;
		public final Platform storeType;
		public final AdState adController;
		public final AnalyticsLogger analytics;
		public final PlayGamesClient playGames;
		/**
		 * Registered at the end of the constructor; startGame launches it for POST_NOTIFICATIONS.
		 */
		public final ActivityResultLauncher<String> permissionLauncher;
		/**
		 * When true, showInstallPromotion shows neither the promotion dialog nor the fallback
		 * offer.
		 */
		public final boolean instantEnabled;
		public final RelativeLayout rootLayout;

		public LaunchController(final AndroidLauncher activity) {
			this.activity = activity;
			if (activity.getPackageName().contains("amazon")) {
				this.purchaseManager = new PurchaseManagerAndroidAmazon(activity, 0);
			} else {
				this.purchaseManager = new PurchaseManagerGoogleBilling(activity);
			}
			// requestWindowFeature has to run before setContentView, which comes at the end of
			// this constructor.
			activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
			Window window = activity.getWindow();
			window.setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			GlobalConfig.provider = new ThreadLocalProvider<>(SharedCallbacks.DEFAULT);
			this.appComponent = new AppComponentImpl(
					new AppModule(activity, purchaseManager),
					new SetupModule(7),
					new ServicesModule(),
					new DataModule(),
					new ViewModule(),
					new GameModule(),
					new GameStateModule(),
					new SetupModule(8),
					new StorageModule(),
					new TrackingModule(),
					new FeatureModule(),
					new LayoutModule(),
					new CoreModule(),
					new RulesModule(),
					new CommonModule(),
					new ExtrasModule(),
					null);
			this.storeType = appComponent.platformProvider.get();
			this.analytics = appComponent.analyticsProvider.get();
			this.playGames = appComponent.playGamesClientProvider.get();
			this.instantEnabled = appComponent.instantConfigProvider.get().isEnabled();
			AdState adController = null;
			// Only these stores get an ad controller. On any other platform adController stays
			// null, and every later use checks for that.
			if (storeType == Platform.GOOGLE
				|| storeType == Platform.GOOGLE_INSTANT
					|| storeType == Platform.AMAZON) {
				adController = appComponent.adControllerProvider.get();
			}
			this.adController = adController;
			AssetList assetList = appComponent.assetListProvider.get();
			AssetManager assetManager = activity.getAssets();
			try {
				// Copies each listed asset into private internal storage on every launch,
				// overwriting the earlier copy. One failing asset stops the copy of the rest, and
				// the error is logged; the streams are closed either way.
				for (final String asset : assetList.files) {
					try (final InputStream in = assetManager.open(asset)) {
						Log.d("Asset", "Save asset " + asset + " to internal storage");
						try (final FileOutputStream out = activity.openFileOutput(asset, Context.MODE_PRIVATE)) {
							// Copies in 1 KB chunks; read returns -1 at the end of the stream, and
							// only the bytes actually read are written.
							final byte[] buffer = new byte[1024];
							int read = in.read(buffer);
							while (read != -1) {
								out.write(buffer, 0, read);
								read = in.read(buffer);
							}
						}
					}
				}
			} catch (Exception e) {
				Log.e("Asset", "Failed to copy assets to internal storage", e);
			}
			final int launchCount;
			final Preferences prefs = new AndroidPreferences(activity.getSharedPreferences("launchCount", Context.MODE_PRIVATE));
			// The stored count is incremented and flushed at once, so getLaunchCount later in this
			// launch already returns the new value, for example 1 on the first launch and 2 on the
			// second.
			launchCount = prefs.getInteger("launchCount", 0) + 1;
			prefs.putInteger("launchCount", launchCount);
			prefs.flush();
			final long launchCountAsLong = launchCount;
			// Logged with the new count, for example 5 on the fifth launch.
			analytics.logEventWithValue("appCommon", "appLaunched", launchCountAsLong);
			// A RuntimeException from the instant-app check only skips the extra event.
			try {
				if (InstantAppDetector.isInstantApp(activity))
					analytics.logEventWithValue("appCommon", "instantAppLaunched", launchCountAsLong);
			} catch (RuntimeException e) {
				e.getMessage();
			}
			// The same routing state also blocks the fallback offer in showInstallPromotion.
			final boolean routing = appComponent.routingState().isActive();
			// in-app messages stay suppressed for instant apps, routed launches and the first launch
			if (storeType == Platform.GOOGLE_INSTANT || routing || getLaunchCount() <= 1) {
				final AppServices services = AppServices.getInstance();
				services.ensureNotDeleted();
				// MessageDisplay comes from the AppServices registry, not from appComponent;
				// ensureNotDeleted runs before the lookup.
				final MessageDisplay messageDisplay = (MessageDisplay) services.components.get(MessageDisplay.class);
				messageDisplay.suppressed = true;
			}
			rootLayout = new RelativeLayout(activity);
			rootLayout.setLayoutParams(
					new RelativeLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT)
			);
			final FrameLayout gameScreenView = new FrameLayout(this.activity);
			RelativeLayout.LayoutParams relativeLayoutParams =
					new RelativeLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT);

			// The generated id is the container that the fragment transaction below adds the
			// fragment into.
			gameScreenView.setId(View.generateViewId());
			gameScreenView.setLayoutParams(relativeLayoutParams);
			final GameFragment gameScreen = new GameFragment(this);
			FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
			// A recreated launcher gets its game fragment back (super.onCreate restored it before this
			// controller existed): it takes this controller, and the frame takes its container's id.
			final GameFragment restored = (GameFragment) fragmentManager.findFragmentByTag("game");
			if (restored != null) {
				restored.controller = this;
				restored.ready = true;
				gameScreenView.setId(restored.getId());
			} else {
				// The "game" tag is what the restore lookup finds when the activity is recreated.
				fragmentManager.beginTransaction().add(gameScreenView.getId(), gameScreen, "game").commit();
			}
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			// Without ads the frame stretches from the parent's top to its bottom.
			if (adController == null) {
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
				layoutParams.setMargins(0, 0, 0, 0);
			} else {
				// RelativeLayout keeps one anchor per rule, so the second ABOVE replaces this one
				// and the frame sits above adFrame, with a 30-pixel bottom margin over it.
				layoutParams.addRule(RelativeLayout.ABOVE, ((AdController) adController).adView.getId());
				layoutParams.addRule(RelativeLayout.ABOVE, ((AdController) adController).adFrame.getId());
				layoutParams.setMargins(0, 0, 0, 30);
			}
			gameScreenView.setLayoutParams(layoutParams);
			rootLayout.addView(gameScreenView);
			this.activity.setContentView(rootLayout);
			// The black decor background shows around or behind the game frame.
			this.activity.getWindow().getDecorView().setBackgroundColor(Color.BLACK);
			final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
			final ControllerCallback callback = new ControllerCallback(this, 10);
			// registerForActivityResult must be called before the activity reaches STARTED, which
			// holds because this constructor runs inside onCreate; results go to
			// ControllerCallback.
			permissionLauncher = activity.registerForActivityResult(contract, callback);
		}

		/**
		 * Called from GameFragment.onCreateView once the game view exists, so it runs again each
		 * time a view is created.
		 */
		public static void startGame(LaunchController controller) {
			final EventBus<GameEvent> eventBus = controller.appComponent.eventBusProvider.get();
			// Startup work runs on the graph's executor, not on the calling thread, and gets the
			// game event bus.
			controller.appComponent.executorProvider.get().execute(new StartupTask(controller, eventBus, 4));
			if (controller.storeType != Platform.GOOGLE_INSTANT) {
				// new Handler() binds to the calling thread's looper, the main thread of
				// onCreateView, so the action runs there 3000 ms later; instant apps skip it.
				new Handler().postDelayed(new LauncherAction(controller, 1), 3000L);
			}
			if (controller.storeType != Platform.AMAZON) {
				// The link of the intent that launched the app needs the board screen: it is handled once the
				// game has created and started it.
				((launch.GameApplication) controller.appComponent.applicationProvider.get()).started
						.post(screens -> controller.handleIntent(controller.activity.getIntent()));
				// Since Android 13 (TIRAMISU) posting notifications is a runtime permission; it is
				// requested only from the second launch on and only while it is not granted.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					if (controller.getLaunchCount() >= 2
							&& ContextCompat.checkSelfPermission(controller.activity, Manifest.permission.POST_NOTIFICATIONS)
							!= PackageManager.PERMISSION_GRANTED) {
						if (controller.activity.shouldShowRequestPermissionRationale(
								Manifest.permission.POST_NOTIFICATIONS)) {
							controller.permissionLauncher.launch(
									Manifest.permission.POST_NOTIFICATIONS
							);
						} else {
							controller.permissionLauncher.launch(
									Manifest.permission.POST_NOTIFICATIONS
							);
						}
					}
				}
			}
		}

		/**
		 * Reads without incrementing; returns 0 if the constructor has never stored a count.
		 */
		public final int getLaunchCount() {
			return new AndroidPreferences(activity.getSharedPreferences("launchCount", Context.MODE_PRIVATE))
					.getInteger("launchCount", 0);
		}

		/**
		 * The resolver is looked up in AppServices while holding the LinkResolver class lock.
		 * Resolution finishes later: success goes to LinkSuccessListener, bound to the activity,
		 * and failure goes to MultiDispatchTask along with the same intent.
		 */
		public void handleIntent(Intent intent) {
			final LinkResolver resolver;
			synchronized (LinkResolver.class) {
				final AppServices services = AppServices.getInstance();
				services.ensureNotDeleted();
				resolver = (LinkResolver) services.components.get(LinkResolver.class);
			}
			resolver.resolve(intent)
					.addOnSuccessListener(activity, new LinkSuccessListener(this, 8))
					.addOnFailureListener(new MultiDispatchTask(this, intent, 7));
		}

		/**
		 * Shows either the install-promotion dialog or, failing that, the purchase offer; nothing
		 * at all on the first launch.
		 */
		public final void showInstallPromotion() {
			final int launchCount = getLaunchCount();
			if (launchCount <= 1) return;
			final PromotionInfo promotion = appComponent.promotionSelectorProvider.get().select(
					appComponent.promotionCatalogProvider.get(), Platform.GOOGLE);
			final PurchaseType purchaseType = ((AppComponentImpl) appComponent).purchaseTypeProvider.get();
			final AdFreeStatus adCondition = ((AppComponentImpl) appComponent).adFreeStatusProvider.get();
			// A paid purchase type or an active ad-free status both count as paid, and paid users
			// see neither dialog.
			final boolean paidUser = (purchaseType == PurchaseType.PAID || adCondition.isAdFree());
			boolean promotionVisible = false;
			if (promotion.available) {
				Drawable imageDrawable;
				InputStream stream = null;
				// If the image asset cannot be opened or decoded, the drawable is null and the
				// promotion gives way to the offer; the stream is closed in finally either way.
				try {
					Resources resources = activity.getResources();
					stream = resources.getAssets().open(promotion.app.imageAsset);
					imageDrawable = Drawable.createFromResourceStream(resources, new TypedValue(), stream, null);
				} catch (Exception e) {
					imageDrawable = null;
				} finally {
					if (stream != null) {
						try {
							stream.close();
						} catch (IOException e) {
							e.getMessage();
						}
					}
				}
				if (imageDrawable != null) {
					final InstallPromotionDialog.Services promotionServices = appComponent.installPromotionServicesProvider.get();
					final String actionText;
					// Button label by the language of the promotion's locale; any language not
					// listed falls back to English, and Indonesian arrives under Locale's legacy
					// code "in".
					switch (promotion.locale.getLanguage()) {
						case "cs":
							actionText = "Sta\u017een\u00ed";
							break;
						case "de":
							actionText = "Installieren";
							break;
						case "es":
						case "pt":
							actionText = "Instalar";
							break;
						case "fr":
							actionText = "Installer";
							break;
						case "hu":
							actionText = "Let\u00f6lt\u00e9s";
							break;
						case "in":
							actionText = "Instal";
							break;
						case "it":
							actionText = "Installa";
							break;
						case "ja":
							actionText = "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb";
							break;
						case "ko":
							actionText = "\uc124\uce58";
							break;
						case "nl":
							actionText = "Installeren";
							break;
						case "ru":
							actionText = "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c";
							break;
						case "sk":
							actionText = "Stiahnu\u0165";
							break;
						case "th":
							actionText = "\u0e15\u0e34\u0e14\u0e15\u0e31\u0e49\u0e07\u0e41\u0e25\u0e49\u0e27";
							break;
						case "tr":
							actionText = "Y\u00fckle";
							break;
						case "vi":
							actionText = "T\u1ea3i mi\u1ec5n ph\u00ed";
							break;
						case "zh":
							actionText = "\u5b89\u88c5";
							break;
						default:
							actionText = "Install";
							break;
					}
					final InstallPromotionDialog.Config config = new InstallPromotionDialog.Config(
							promotionServices,
							activity,
							promotion.app.title,
							actionText,
							PromotionInfo.getStoreName(promotion.locale),
							promotion.app.packageName
					);
					config.placement = 7;
					config.image = imageDrawable;
					final InstallPromotionDialog promotionDialog = new InstallPromotionDialog(activity, config);
					// The dialog is considered only for non-instant, non-paid sessions while the
					// activity is not finishing.
					if (!instantEnabled
							&& !activity.isFinishing()
							&& !paidUser) {
						// the dialog is due every sessionInterval-th session, unless the promoted app is installed
						final int interval = promotionDialog.sessionInterval;
						boolean due;
						// session_count counts calls since the last showing, starting at 1. With
						// interval 3 it goes from 1 to 2 and from 2 to 3 without showing; at 3 it
						// resets to 1 and the dialog shows, so it shows on every third call. A
						// count above the interval restarts at 2 without showing.
						if (interval != 1) {
							promotionDialog.prefs = promotionDialog.context.getSharedPreferences("AppPromotionDialog", Context.MODE_PRIVATE);
							final InstallPromotionDialog.Config dialogConfig = promotionDialog.config;
							// When the promoted app is already installed, the counter stays as it
							// is and nothing shows.
							if (!dialogConfig.services.installChecker.isInstalled(dialogConfig.packageName, null)) {
								final int sessionCount = promotionDialog.prefs.getInt("session_count", 1);
								if (sessionCount == interval) {
									SharedPreferences.Editor editor = promotionDialog.prefs.edit();
									editor.putInt("session_count", 1);
									// commit writes synchronously, so the stored count is on disk
									// before the method goes on.
									editor.commit();
									due = true;
								} else {
									if (sessionCount < interval) {
										SharedPreferences.Editor editor = promotionDialog.prefs.edit();
										editor.putInt("session_count", sessionCount + 1);
										editor.commit();
									} else {
										SharedPreferences.Editor editor = promotionDialog.prefs.edit();
										editor.putInt("session_count", 2);
										editor.commit();
									}
									due = false;
								}
							} else {
								due = false;
							}
						} else {
							// An interval of 1 shows the dialog on every call, skipping both the
							// counter and the install check.
							due = true;
						}
						if (due) {
							promotionDialog.show();
							appComponent.eventBus().post(new DialogEvent(2));
						}
						promotionVisible = due;
					}
				}
			}
			// Any call that did not show the promotion, whatever the reason, falls through to the
			// purchase offer, which routed launches also skip.
			if (!promotionVisible) {
				final boolean routing = ((AppComponentImpl) appComponent).routingState().isActive();
				if (!instantEnabled
						&& !activity.isFinishing()
						&& !paidUser
						&& !routing) {
					((AppComponentImpl) appComponent).offerProvider.get().show();
					((AppComponentImpl) appComponent).eventBus().post(new PurchaseEvent(4));
				}
			}
		}
	}

	/**
	 * Wraps the libGDX application view; it creates that view only once it holds a controller and
	 * ready is set.
	 */
	public static class GameFragment extends AndroidFragmentApplication {
		public boolean ready = false;
		public LaunchController controller;

		/**
		 * Used when the fragment manager recreates the fragment; the controller then comes from
		 * onAttach or from LaunchController's restore step.
		 */
		public GameFragment() {
		}

		public GameFragment(LaunchController controller) {
			this.controller = controller;
			ready = true;
		}

		@Override
		public void onAttach(Context context) {
			super.onAttach(context);
			// A controller already passed in is kept; otherwise the hosting launcher's controller
			// is taken, if it exists yet.
			if (controller != null) return;
			if (!(context instanceof AndroidLauncher)) return;
			controller = ((AndroidLauncher) context).controller;
			if (controller != null) {
				ready = true;
			}
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Without a controller, or before ready is set, no view is created.
			if (controller == null)
				return null;
			if (!ready)
				return null;
			View gameView;
			try {
				final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
				final ApplicationAdapter app = controller.appComponent.applicationProvider.get();
				// initializeForView builds the libGDX view for the graph's application; startGame
				// runs only after that succeeds.
				gameView = initializeForView(app, config);
				LaunchController.startGame(controller);
			} catch (SharedLibraryLoadRuntimeException e) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					throw new RuntimeException("SharedLibraryLoadRuntimeException, "
							+ "Supported ABIS: " + Arrays.toString(Build.SUPPORTED_ABIS), e);
				else
					throw new RuntimeException("SharedLibraryLoadRuntimeException ABI: " + Build.CPU_ABI
							+ " ABI2: " + Build.CPU_ABI2, e);
			}
			return gameView;
		}
	}
}
