/*
 * Builds the sound-set chooser's providers from a SoundSetChooserScreenFactory. The five shared
 * ones go to ChooserPanelFactory and the catalog is kept here, each reading its factory field on
 * every call.
 */
package panels;

import javax.inject.Provider;

import app.menu2.SoundSetChooserScreenFactory;

/**
 * The sound-set chooser's providers (app.menu2.SoundSetChooserScreenFactory's) under the board screen's names.
 */
public final class SoundSetChooserPanelFactory extends ChooserPanelFactory {

    public final Provider<SoundSetCatalog> soundSetCatalogProvider;

    public SoundSetChooserPanelFactory(final SoundSetChooserScreenFactory factory) {
        // The lambdas capture only the parameter, so they may run in the super call. The order is
        // UI factory, events, store bridge, sharing flag, condition.
        super(lazy(() -> factory.uiFactoryProvider), lazy(() -> factory.eventsProvider), lazy(() -> factory.storeBridgeProvider), lazy(() -> factory.sharingFlagProvider), lazy(() -> factory.conditionProvider));
        soundSetCatalogProvider = lazy(() -> factory.soundSetStoreProvider);
    }
}
