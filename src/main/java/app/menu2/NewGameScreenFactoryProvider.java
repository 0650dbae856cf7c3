/*
 * Provider that builds a new NewGameScreenFactory on every get call from the same three providers.
 * It stores the providers as given, so a null one is rejected only when get reaches the factory's
 * constructor.
 */
package app.menu2;

import javax.inject.Provider;
import assets.AssetLoader;
import app.ui.WidgetFactory;
import app.launch.Variants;

public final class NewGameScreenFactoryProvider implements Provider<NewGameScreenFactory> {
  public final Provider<AssetLoader> stringsProvider;

  public final Provider<WidgetFactory> uiFactoryProvider;

  public final Provider<Variants.VariantFlag> variantFlagProvider;

  public NewGameScreenFactoryProvider(Provider<AssetLoader> stringsProvider,
      Provider<WidgetFactory> uiFactoryProvider, Provider<Variants.VariantFlag> variantFlagProvider) {
    this.stringsProvider = stringsProvider;
    this.uiFactoryProvider = uiFactoryProvider;
    this.variantFlagProvider = variantFlagProvider;
  }

  @Override
  public NewGameScreenFactory get() {
    return new NewGameScreenFactory(stringsProvider, uiFactoryProvider, variantFlagProvider);
  }
}
