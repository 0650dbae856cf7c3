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

/**
 * Holds providers for every injected dependency of the profile screen and rejects null providers
 * when constructed.
 */
public final class ProfileScreenFactory {

	public final Provider<LoggerFactory> logFactory;
	public final Provider<WidgetFactory> uiProvider;
	public final Provider<GamesService> settingsProvider;
	public final Provider<EventBus<GameEvent>> eventBusProvider;
	public final Provider<SettingsService> profileStoreProvider;
	public final Provider<StoreBridge> purchaseBridgeProvider;
	public final Provider<Platform> adsProvider;
	public final Provider<PlayerRegistry> sessionProvider;
	public final Provider<MainMenu.PurchaseOptions> playerStoreProvider;
	public final Provider<AssetManager> assetsProvider;

	@SuppressWarnings("unchecked")
	public ProfileScreenFactory(
			Provider<LoggerFactory> logFactory,
			Provider<WidgetFactory> uiProvider,
			Provider<GamesService> settingsProvider,
			Provider<EventBus<GameEvent>> eventBusProvider,
			Provider<SettingsService> profileStoreProvider,
			Provider<StoreBridge> purchaseBridgeProvider,
			Provider<Platform> adsProvider,
			Provider<PlayerRegistry> sessionProvider,
			Provider<MainMenu.PurchaseOptions> playerStoreProvider,
			Provider<AssetManager> assetsProvider) {
		// Argument indexes are 1-based and follow the parameter order, so a null in the fifth
		// provider reports index 5.
		this.logFactory = checkNotNull((Provider) logFactory, 1);
		this.uiProvider = checkNotNull((Provider) uiProvider, 2);
		this.settingsProvider = checkNotNull((Provider) settingsProvider, 3);
		this.eventBusProvider = checkNotNull((Provider) eventBusProvider, 4);
		this.profileStoreProvider = checkNotNull((Provider) profileStoreProvider, 5);
		this.purchaseBridgeProvider = checkNotNull((Provider) purchaseBridgeProvider, 6);
		this.adsProvider = checkNotNull((Provider) adsProvider, 7);
		this.sessionProvider = checkNotNull((Provider) sessionProvider, 8);
		this.playerStoreProvider = checkNotNull((Provider) playerStoreProvider, 9);
		this.assetsProvider = checkNotNull((Provider) assetsProvider, 10);
	}

	/**
	 * Returns the argument unchanged, which lets it be used inline within an assignment.
	 */
	public static <T> T checkNotNull(T arg, int argIndex) {
		if (arg == null) {
			throw new NullPointerException(IdFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argIndex));
		}
		return arg;
	}
}
