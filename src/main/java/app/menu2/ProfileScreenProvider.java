/*
 * Keeps the same ten providers that ProfileScreenFactory takes and passes them to a new factory on
 * each get call. It implements the raw Provider type, so get returns Object and callers must cast
 * the result to ProfileScreenFactory.
 */
package app.menu2;

import com.badlogic.gdx.assets.AssetManager;

import app.ui.WidgetFactory;
import logging.LoggerFactory;
import app.events.EventBus;
import app.events.GameEvent;
import platform.Platform;
import playgames.GamesService;
import settings.SettingsService;
import javax.inject.Provider;

public final class ProfileScreenProvider implements Provider {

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

	/**
	 * Unlike the factory, this constructor checks nothing; a null provider shows up only when get
	 * builds the factory, as that factory's NullPointerException carrying the argument's index.
	 */
	public ProfileScreenProvider(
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
		this.logFactory = logFactory;
		this.uiProvider = uiProvider;
		this.settingsProvider = settingsProvider;
		this.eventBusProvider = eventBusProvider;
		this.profileStoreProvider = profileStoreProvider;
		this.storeBridgeProvider = storeBridgeProvider;
		this.platformProvider = platformProvider;
		this.playersProvider = playersProvider;
		this.purchaseOptionsProvider = purchaseOptionsProvider;
		this.assetsProvider = assetsProvider;
	}

	@Override
	public Object get() {
		// Each call returns a distinct factory, but all of them share these provider objects.
		return new ProfileScreenFactory(
				logFactory,
				uiProvider,
				settingsProvider,
				eventBusProvider,
				profileStoreProvider,
				storeBridgeProvider,
				platformProvider,
				playersProvider,
				purchaseOptionsProvider,
				assetsProvider);
	}
}
