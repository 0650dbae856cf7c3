/*
 * Builds the board chooser's providers from a BoardChooserFactory. The five shared ones go to
 * ChooserPanelFactory and the board catalog is kept here, each reading its factory field on every
 * call.
 */
package panels;

import javax.inject.Provider;

import app.menu2.BoardChooserFactory;

/**
 * The board chooser's providers (app.menu2.BoardChooserFactory's) under the board screen's names.
 */
public final class PieceSelectPanelFactory extends ChooserPanelFactory {

    public final Provider<BoardThemeCatalog> boardThemeCatalogProvider;

    public PieceSelectPanelFactory(final BoardChooserFactory factory) {
        // The order is widget factory, event bus, store bridge, sharing flag, condition. The
        // lambdas capture only the parameter, not this, so they may appear in the super call.
        super(lazy(() -> factory.widgetFactory), lazy(() -> factory.events), lazy(() -> factory.storeBridge), lazy(() -> factory.sharingFlag), lazy(() -> factory.condition));
        boardThemeCatalogProvider = lazy(() -> factory.boards);
    }
}
