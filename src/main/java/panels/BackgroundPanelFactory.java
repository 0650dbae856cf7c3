package panels;

import javax.inject.Provider;

import app.menu2.SoundSetChooserScreenFactory;

/**
 * The sound-set chooser's providers (app.menu2.SoundSetChooserScreenFactory's) under the board screen's names.
 */
public final class BackgroundPanelFactory extends ChooserPanelFactory {

    public final Provider<BackgroundCatalog> backgroundCatalogProvider;

    public BackgroundPanelFactory(final SoundSetChooserScreenFactory factory) {
        super(lazy(() -> factory.uiFactoryProvider), lazy(() -> factory.eventsProvider), lazy(() -> factory.storeBridgeProvider), lazy(() -> factory.sharingFlagProvider), lazy(() -> factory.conditionProvider));
        backgroundCatalogProvider = lazy(() -> factory.soundSetStoreProvider);
    }
}
