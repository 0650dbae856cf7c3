/*
 * Adapts an AvatarChooserFactoryProvider into the chooser-panel providers plus a provider for the
 * avatar catalog.
 */
package panels;

import javax.inject.Provider;

import app.menu2.AvatarChooserFactoryProvider;

/**
 * The avatar chooser's providers (app.menu2.AvatarChooserFactoryProvider's) under the board screen's names.
 */
public final class AvatarPanelFactory extends ChooserPanelFactory {

    public final Provider<AvatarCatalog> avatarCatalogProvider;

    public AvatarPanelFactory(final AvatarChooserFactoryProvider factory) {
        // storeBridge, sharingFlag and condition fill the styles, ads and storeLinks slots, the
        // same pairing AvatarPanel casts back.
        super(lazy(() -> factory.widgetFactory), lazy(() -> factory.events), lazy(() -> factory.storeBridge), lazy(() -> factory.sharingFlag), lazy(() -> factory.condition));
        avatarCatalogProvider = lazy(() -> factory.avatarRegistry);
    }
}
