/*
 * Builds the piece-set chooser's providers from a PartialScreenFactory. The five shared ones go to
 * ChooserPanelFactory and the catalog is kept here, each reading its factory field on every call.
 */
package panels;

import javax.inject.Provider;

import app.menu2.PartialScreenFactory;

/**
 * The piece-set chooser's providers (app.menu2.PartialScreenFactory's) under the board screen's names.
 */
public final class PieceSetPanelFactory extends ChooserPanelFactory {

    public final Provider<PieceSetCatalog> pieceSetCatalogProvider;

    public PieceSetPanelFactory(final PartialScreenFactory factory) {
        // The lambdas capture only the parameter, so they may run in the super call. The order is
        // widget factory, event bus, store bridge, sharing flag, condition.
        super(lazy(() -> factory.widgetFactory), lazy(() -> factory.eventBus), lazy(() -> factory.storeBridge), lazy(() -> factory.sharingFlag), lazy(() -> factory.condition));
        pieceSetCatalogProvider = lazy(() -> factory.pieceSetStore);
    }
}
