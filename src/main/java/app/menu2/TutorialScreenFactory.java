/*
 * Holds one provider for each @Provided parameter of TutorialScreen, in the same order as that
 * constructor, and rejects any null provider when it is built.
 */
package app.menu2;

import com.badlogic.gdx.assets.AssetManager;

import app.ui.WidgetFactory;
import ids.IdFormatter;
import logging.LoggerFactory;
import javax.inject.Provider;

import java.util.Locale;

public final class TutorialScreenFactory {

	public final Provider<LoggerFactory> logFactory;
	public final Provider<AssetManager> assetsProvider;
	public final Provider<WidgetFactory> uiProvider;
	public final Provider<Locale> localeProvider;


	public TutorialScreenFactory(
			Provider<LoggerFactory> logFactory,
			Provider<AssetManager> assetsProvider,
			Provider<WidgetFactory> uiProvider,
			Provider<Locale> localeProvider) {
		// Indices 1 to 4 follow the parameter order, so a null localeProvider reports index 4;
		// checkNotNull returns its argument, so the check and the assignment share one expression.
		this.logFactory = checkNotNull(logFactory, 1);
		this.assetsProvider = checkNotNull(assetsProvider, 2);
		this.uiProvider = checkNotNull(uiProvider, 3);
		this.localeProvider = checkNotNull(localeProvider, 4);
	}

	public static <T> T checkNotNull(T arg, int argIndex) {
		if (arg == null) {
			throw new NullPointerException(IdFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argIndex));
		}
		return arg;
	}
}
