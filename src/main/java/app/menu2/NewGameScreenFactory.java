/*
 * Creates NewGameScreen objects, taking the three injected dependencies from providers on each
 * create call and the navigator and layout from the caller. Every provider and argument passes
 * through checkNotNull, whose index matches the argument's position in the NewGameScreen
 * constructor, from 1 to 5.
 */
package app.menu2;

import javax.inject.Provider;
import assets.AssetLoader;
import app.ui.WidgetFactory;
import app.launch.Variants;

public final class NewGameScreenFactory {
    public final Provider<AssetLoader> stringsProvider;

    public final Provider<WidgetFactory> uiFactoryProvider;

    public final Provider<Variants.VariantFlag> variantFlagProvider;

    public NewGameScreenFactory(Provider<AssetLoader> stringsProvider,
                                Provider<WidgetFactory> uiFactoryProvider,
                                Provider<Variants.VariantFlag> variantFlagProvider) {
        this.stringsProvider = checkNotNull(stringsProvider, 1);
        this.uiFactoryProvider = checkNotNull(uiFactoryProvider, 2);
        this.variantFlagProvider = checkNotNull(variantFlagProvider, 3);
    }

    /**
     * The providers are asked again on each call, so a provider that yields new objects gives each
     * screen its own.
     */
    public NewGameScreen create(navigation.BoardActions navigator, app.config.LayoutConfig dimension) {
        return new NewGameScreen(checkNotNull(stringsProvider.get(), 1), checkNotNull(uiFactoryProvider.get(), 2),
                checkNotNull(variantFlagProvider.get(), 3), checkNotNull(navigator, 4), checkNotNull(dimension, 5));
    }

    /**
     * Returns its argument so the check can wrap a value inline.
     */
    public static <T> T checkNotNull(T provided, int index) {
        // Rejects a null argument, reporting its position
        if (provided == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return provided;
    }
}
