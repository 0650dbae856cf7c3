/*
 * Holds one provider for each @Provided parameter of ProfileScreen, in the same order as that
 * constructor, so each dependency is looked up through its provider instead of being kept as an
 * instance. The constructor rejects a null provider at once through checkNotNull.
 */
package app.menu2;

import com.badlogic.gdx.assets.AssetManager;

import app.ui.WidgetFactory;
import ids.IdFormatter;
import logging.LoggerFactory;
import app.events.EventBus;
import app.events.GameEvent;
import platform.Platform;
import playgames.GamesService;
import settings.SettingsService;
import javax.inject.Provider;

public final class ProfileScreenFactory {

	public final Provider<LoggerFactory> logFactory;
	public final Provider<WidgetFactory> uiProvider;
	public final Provider<GamesService> settingsProvider;
	public final Provider<EventBus<GameEvent>> eventBusProvider;
	public final Provider<SettingsService> profileStoreProvider;
	public final Provider<StoreBridge> storeBridgeProvider;
	public final Provider<Platform> platformProvider;
	public final Provider<PlayerRegistry> playersProvider;
	public final Provider<MainMenu.PurchaseOptions> purchaseOptionsProvider;
	public final Provider<AssetManager> assetsProvider;

	@SuppressWarnings("unchecked")
	public ProfileScreenFactory(
			Provider<LoggerFactory> logFactory,
			Provider<WidgetFactory> uiProvider,
			Provider<GamesService> settingsProvider,
			Provider<EventBus<GameEvent>> eventBusProvider,
			Provider<SettingsService> profileStoreProvider,
			Provider<StoreBridge> storeBridgeProvider,
			Provider<Platform> platformProvider,
			Provider<PlayerRegistry> playersProvider,
			Provider<MainMenu.PurchaseOptions> purchaseOptionsProvider,
			Provider<AssetManager> assetsProvider) {
		// Indices 1 to 10 follow the parameter order, so a null platformProvider reports index 7.
		this.logFactory = checkNotNull(logFactory, 1);
		this.uiProvider = checkNotNull(uiProvider, 2);
		this.settingsProvider = checkNotNull(settingsProvider, 3);
		this.eventBusProvider = checkNotNull(eventBusProvider, 4);
		this.profileStoreProvider = checkNotNull(profileStoreProvider, 5);
		this.storeBridgeProvider = checkNotNull(storeBridgeProvider, 6);
		this.platformProvider = checkNotNull(platformProvider, 7);
		this.playersProvider = checkNotNull(playersProvider, 8);
		this.purchaseOptionsProvider = checkNotNull(purchaseOptionsProvider, 9);
		this.assetsProvider = checkNotNull(assetsProvider, 10);
	}

	/**
	 * Returns arg unchanged when it is non-null, which lets each assignment check and store in one
	 * expression; a null throws NullPointerException whose message ends with the 1-based argument
	 * index.
	 */
	public static <T> T checkNotNull(T arg, int argIndex) {
		if (arg == null) {
			throw new NullPointerException(IdFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argIndex));
		}
		return arg;
	}
}
